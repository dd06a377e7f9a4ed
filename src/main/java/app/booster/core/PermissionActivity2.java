package app.booster.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no behavior of its own to AppCompatActivity.
 */
public class PermissionActivity2 extends AppCompatActivity {
}
