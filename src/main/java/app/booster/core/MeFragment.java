package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCAboutActivity;
import com.app.booster.ui.activity.YXCMenuActivity;

public class MeFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = MeFragment.class.getSimpleName();

    public interface UriListener {
        void onUri(Uri uri);
    }

    private View rootView;

    private void openFeedback() {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("")));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
    }

    public void handleUri(Uri uri) {

    }

    private void setupViews() {
        TextView beingWithUsTextView = (TextView) rootView.findViewById(R.id.being_with_us_for_days);

        String beingWithUsString = getResources().getString(R.string.thanks_for_you_being_with_us);
        long installedTime = PrefStore2.getInstance().getInstallTime();
        long topcleaner = 24*60*60*1000;
        long currentTimeInMillis = System.currentTimeMillis();
        int howmuchTime = (int) ((currentTimeInMillis - installedTime) / topcleaner);
        int beingDays = howmuchTime;
        beingWithUsTextView.setText(Html.fromHtml(String.format(beingWithUsString, beingDays + 0 + 1 + StringDecoder.decode(""))));

        TextView weHelpedTextView = (TextView) rootView.findViewById(R.id.we_have_helped_save_space);
        String weHelpedString = getResources().getString(R.string.we_have_helped_save_for);
        long lastRefresh = PrefStore2.getInstance().getLastRefresh();
        if (lastRefresh == 0) {
            lastRefresh = (long) (10000 + Math.random() * 10000);
            PrefStore2.getInstance().setLastRefreshValue(lastRefresh);
        }
        weHelpedTextView.setText(Html.fromHtml(String.format(weHelpedString, SizeFormatter3.format(lastRefresh))));

        RelativeLayout statusLayout = (RelativeLayout) rootView.findViewById(R.id.my_device_status);
        statusLayout.setOnClickListener(this);

        LinearLayout checkBtn = (LinearLayout) rootView.findViewById(R.id.setting_btn);
        checkBtn.setOnClickListener(this);

        LinearLayout feedbackBtn = (LinearLayout) rootView.findViewById(R.id.feedback_btn);
        feedbackBtn.setOnClickListener(this);

        LinearLayout shareBtn = (LinearLayout) rootView.findViewById(R.id.share_btn);
        shareBtn.setOnClickListener(this);

        LinearLayout aboutBtn = (LinearLayout) rootView.findViewById(R.id.about_btn);
        aboutBtn.setOnClickListener(this);
    }

    public MeFragment() {
        // Required empty public constructor
    }

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    private void shareApp() {
        Intent shareIntent = new Intent(StringDecoder.decode(""));
        shareIntent.setType(StringDecoder.decode(""));
        String shareContent = String.format(getResources().getString(R.string.share_content), getActivity().getPackageName());
        shareIntent.putExtra(StringDecoder.decode(""), shareContent);
        startActivity(android.content.Intent.createChooser(shareIntent, StringDecoder.decode("")));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }
        switch (v.getId()){
            case R.id.my_device_status:
                startActivity(new Intent(getContext(), OptimizeActivity.class));
                break;
            case R.id.setting_btn:
                startActivity(new Intent(getContext(), YXCMenuActivity.class));
                break;
            case R.id.feedback_btn:
                openFeedback();
                break;
            case R.id.share_btn:
                shareApp();
                break;
            case R.id.about_btn:
                startActivity(new Intent(getContext(), YXCAboutActivity.class));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        setupViews();
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

}
