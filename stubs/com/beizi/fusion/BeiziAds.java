// Stand-in for the Beizi ad SDK (not served on Maven Central): the error code every stand-in load ends with.
package com.beizi.fusion;

final class BeiziAds {
    static final int NO_FILL = 3;
}
