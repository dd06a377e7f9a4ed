package app.booster.core;

import com.milavia.mango.video.home.VideoFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoWatchFragment extends VideoFragment {

    private long startTime;

    public static VideoWatchFragment newInstance() {
        return new VideoWatchFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            long duration = (System.currentTimeMillis() - startTime) / 1000;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), duration);
            AdLoaderCache.getInstance(getActivity().getApplicationContext()).sendEvent(
                    StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        if (getActivity().getClass().getSimpleName().equals(StringDecoder.decode(""))) {
            AdLoaderCache.getInstance(getActivity().getApplicationContext()).saveSetting(
                    StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
