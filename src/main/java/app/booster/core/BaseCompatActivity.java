package app.booster.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds nothing to AppCompatActivity.
 */
public class BaseCompatActivity extends AppCompatActivity {
}
