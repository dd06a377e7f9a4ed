// Stand-in for the Maplehaze ad SDK's native ad data (not served on Maven Central), which the app imports from here.
package app.booster.core;

public class MhNativeAdData {
    public String publisher, title, description, icon_url, img_url, deep_link, videoUrl, videoImageUrl, app_name,
            package_name, ad_url;
    public int interact_type;
}
