// Stand-in for AppLovin MAX's MaxAd (an ad service, not served here): only the type EditItem names.
package com.applovin.mediation;

public interface MaxAd {
}
