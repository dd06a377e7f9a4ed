package com.app.booster.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.booster.R;

import app.booster.core.DebugConfig;
import app.booster.core.SizeFormatter3;
import app.booster.core.StringDecoder;

public class MemoryLayout extends RelativeLayout {
    private static final String TAG = StringDecoder.decode("");
    private TextView titleView;
    private TextView sizeView;
    private TextView unitView;
    private Context context;

    public MemoryLayout(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        inflate(getContext(), R.layout.memory_relativelayout, this);
        titleView = findViewById(R.id.textview);
        sizeView = findViewById(R.id.memory_size);
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), StringDecoder.decode(""));
        sizeView.setTypeface(typeface);
        unitView = findViewById(R.id.memory_unit);
        unitView.setTypeface(typeface);

    }

    public void setUsedMemory(int memory) {
        if (DebugConfig.enabled) {
            Log.d(TAG, StringDecoder.decode("") + memory);
        }
        sizeView.setText(memory + "");
        unitView.setText(StringDecoder.decode(""));
        titleView.setText(R.string.memory_used);
    }

    public void showCleanUp(int memory) {
        String size = SizeFormatter3.format(memory);
        sizeView.setText(size);
        titleView.setText(R.string.clean_up);
    }

    public MemoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MemoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

}
