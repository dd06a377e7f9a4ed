package app.booster.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xyz.dom.R;

/** Unlock popup content: the junk size found, cleaned by the page's button or closed. */
public class UnlockFragment extends Fragment {
    /**
     * Argument keys. newInstance and onCreateView must use the same constants.
     */
    private static final String ARG_TEXT = StringDecoder.decode("");
    private static final String ARG_DONE = StringDecoder.decode("");

    public static UnlockFragment newInstance(String sizeText, boolean done) {
        UnlockFragment fragment = new UnlockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEXT, sizeText);
        bundle.putBoolean(ARG_DONE, done);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_a_dialog, container, false);
        // A fragment made without newInstance gets an empty bundle, so the text is null and the
        // scanning layout shows.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) view.findViewById(R.id.tv_find_rubbish_memory)).setText(args.getString(ARG_TEXT));
        // A done result hides the scanning layout.
        view.findViewById(R.id.scanning_trash_layout).setVisibility(args.getBoolean(ARG_DONE) ? View.GONE : View.VISIBLE);
        // The close icon and the clean button share this handler, so both report the same tag and
        // go back.
        View.OnClickListener close = v -> {
            EventReporter2.reportTag(StringDecoder.decode(""));
            requireActivity().onBackPressed();
        };
        view.findViewById(R.id.iv_close).setOnClickListener(close);
        view.findViewById(R.id.tx_right_now_deep_clean).setOnClickListener(close);
        return view;
    }
}
