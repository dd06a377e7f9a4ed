package app.booster.core;

import java.util.Arrays;
import java.util.List;

public class ChannelConfig {
    /**
     * Arrays.asList returns a fixed-size list: set works, but add and remove throw.
     */
    public static final List<NewsChannel> CHANNELS = Arrays.asList(
            NewsChannel.CHANNEL_RECOMMEND, NewsChannel.CHANNEL_SHORT_VIDEO, NewsChannel.CHANNEL_STORY);
}
