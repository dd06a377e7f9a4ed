package app.booster.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.app.booster.R;
import com.app.booster.ui.activity.YXCLockSetActivity;
import com.app.booster.ui.activity.YXCLockVerifyActivity;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityAnswerActivity extends PermissionActivity2 implements View.OnClickListener {
    private String[] questions;
    private EditText answerInput;
    private TextView bottomButton;
    private TextInputLayout answerLayout;
    private int selectedQuestion = 0;
    private boolean resetMode;
    private Pair<Integer, String> savedAnswer;

    private void initQuestions() {
        questions = new String[]{
                getString(R.string.locker_question_birth),
                getString(R.string.locker_question_dad),
                getString(R.string.locker_question_mom),
                getString(R.string.locker_question_luck_no),
                getString(R.string.locker_question_teacher),
                getString(R.string.locker_question_sport),
                getString(R.string.locker_question_fruit),
                getString(R.string.locker_question_star)
        };
        savedAnswer = AppConfig.loadPair();
    }

    private void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(this::onBackClick);
        bottomButton = findViewById(R.id.bottom_button);
        answerLayout = findViewById(R.id.et_layout);
        bottomButton.setOnClickListener(this);
        answerInput = findViewById(R.id.et_answer);
        answerInput.setFocusable(true);
        answerInput.requestFocus();
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = !TextUtils.isEmpty(s.toString().trim());
                bottomButton.setEnabled(hasText);
                if (resetMode) {
                    answerLayout.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            resetMode = true;
            ((TextView) findViewById(R.id.title_text)).setText(R.string.forget_the_password);
            ((TextView) findViewById(R.id.top_tip)).setText(R.string.security_question);
            ((TextInputLayout) findViewById(R.id.question_layout)).setEndIconVisible(false);
            bottomButton.setText(R.string.reset_lock_answer);
            AutoCompleteTextView dropdown = findViewById(R.id.filled_exposed_dropdown);
            dropdown.setText(questions[savedAnswer.first]);
            answerLayout.setErrorEnabled(true);
        } else {
            AutoCompleteTextView dropdown = findViewById(R.id.filled_exposed_dropdown);
            if (savedAnswer != null) {
                answerInput.setText(savedAnswer.second);
                answerInput.setSelection(savedAnswer.second.length());
                dropdown.setText(questions[savedAnswer.first]);
                selectedQuestion = savedAnswer.first;
            } else {
                dropdown.setText(getString(R.string.locker_question_birth));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layout_security_question_item, questions);
            adapter.setDropDownViewResource(R.layout.layout_security_question_item);
            dropdown.setAdapter(adapter);
            dropdown.setOnItemClickListener(this::onQuestionSelected);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onQuestionSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedQuestion = position;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_button) {
            String answer = answerInput.getText().toString().trim();
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showToast(StringDecoder.decode(""));
                return;
            }
            if (resetMode) {
                if (TextUtils.equals(answer, savedAnswer.second)) {
                    startActivity(new Intent(this, YXCLockSetActivity.class));
                    if (ActivityChecker.isRunning(YXCLockVerifyActivity.class)) {
                        ActivityChecker.getActivity(YXCLockVerifyActivity.class).finish();
                    }
                    finish();
                } else {
                    answerLayout.setError(StringDecoder.decode(""));
                }
            } else {
                AppConfig.savePair(new Pair<>(selectedQuestion, answer));
                ToastUtils.showToast(getString(R.string.lock_answer_set_success));
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(com.xyz.dom.R.color.color_FF4378F8));
        setContentView(R.layout.activity_locker_answer_set);
        initQuestions();
        initViews();
    }
}
