package app.booster.core;

public class StringHolder {

    public static String value =
            StringDecoder.decode("NDFqBSEkUSluKgl2YjAaHic9ICMvfCw5cAU+NmwnLycIP2Y7H2B1NEgbTCQ/DlZsIxtQRhQffgUgVSYmeBIxBl4UEh8wASI0PxodC3pFA0FYCEcNDhllAUp+Bxo7RjcULSoBRwoMZXgdIHlRHC8EN2wxO0FlTgB3LC0gOFhhHg5pf04gRyIuUQQ5BgAgAXwfOwIPQyQ0DGEKU39CTxMCKUdQVgZfDRJQazECQRtaMldffRI1cHI+PHxbFlAjOxhNNXx+PVNODgsDAyhiKhYeeCopZCctNCAs");
}
