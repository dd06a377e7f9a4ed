package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.booster.R;

import app.booster.core.ForegroundTracker;
import app.booster.core.LockAppListBinding;
import app.booster.core.PrefsManager;
import app.booster.core.SecurityAnswerActivity;

/** The apps to lock, searchable by name: checking an app stores it as locked, unchecking frees it. */
public class YXCLockAppListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LockAppListBinding binding = LockAppListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        binding.securityQuestionLayout.setOnClickListener(v -> startActivity(new Intent(this, SecurityAnswerActivity.class)));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with every stored key as the locked set. Checking an app stores the
        // current time under its package and unchecking removes the key. Each toggle is written at
        // once, and then refreshLocker is called.
        LockAppAdapter adapter = new LockAppAdapter(this, PrefsManager.getAllKeys(this), (pkg, checked) -> {
            if (checked) PrefsManager.saveCurrentTime(this, pkg);
            else PrefsManager.removeKey(this, pkg);
            ForegroundTracker.refreshLocker();
        });
        binding.list.setAdapter(adapter);
        // The search field is built in code and stays hidden until the search icon is tapped. Once
        // shown, nothing here hides it again.
        EditText search = new EditText(this);
        search.setHint(R.string.lock_search_hint);
        search.setVisibility(View.GONE);
        binding.searchLayout.addView(search, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        binding.searchIcon.setOnClickListener(v -> search.setVisibility(View.VISIBLE));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke with surrounding spaces trimmed, so text made
                // only of spaces filters as empty.
                adapter.filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
