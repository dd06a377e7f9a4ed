package app.booster.core;

public class PrefKeys {
    public static final String keyFirst = StringDecoder.decode("");
    public static final String keySecond = StringDecoder.decode("");
    public static final String keyThird = StringDecoder.decode("");
    public static final String keyFourth = StringDecoder.decode("");
    public static final String keyFifth = StringDecoder.decode("");
    public static final String keySixth = StringDecoder.decode("");
    public static final String keySeventh = StringDecoder.decode("");
    public static final String keyEighth = StringDecoder.decode("");
    public static final String keyNinth = StringDecoder.decode("");
    public static final String keyTenth = StringDecoder.decode("");
    public static final String keyEleventh = StringDecoder.decode("");
    public static final String keyTwelfth = StringDecoder.decode("");
    public static final String keyThirteenth = StringDecoder.decode("");
    public static final String keyFourteenth = StringDecoder.decode("");
    public static final String keyFifteenth = StringDecoder.decode("");
    public static final String keySixteenth = StringDecoder.decode("");
    public static final String keySeventeenth = StringDecoder.decode("");
    public static final String keyEighteenth = StringDecoder.decode("");
    public static final String keyNineteenth = StringDecoder.decode("");
    public static final String keyTwentieth = StringDecoder.decode("");

    public static final char charZero = '0';
    public static final char charOne = '1';
    public static int magicNumber = 123199;
}
