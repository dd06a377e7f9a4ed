package app.booster.core;

/**
 * News feed channels, each with a numeric id and a title.
 */
public enum NewsChannel {
    CHANNEL_RECOMMEND(1022, StringDecoder.decode("")),
    CHANNEL_SHORT_VIDEO(1085, StringDecoder.decode("")),
    CHANNEL_STORY(1048, StringDecoder.decode(""));

    public final int channelId;
    public final String title;

    NewsChannel(int channelId, String title) {
        this.channelId = channelId;
        this.title = title;
    }
}
