// Stands in for the MVVMHabit library (me.goldze.mvvmhabit): the crash screen.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;

/**
 * Shown after a crash: the error image, the stack trace when details are on, and a restart
 * button into the configured activity when restarting is on. Started by the crash handler with
 * everything it needs in the intent, so it also works in a process of its own.
 */
public class DefaultErrorActivity extends Activity {
    static final String EXTRA_STACK_TRACE = "me.goldze.mvvmhabit.crash.EXTRA_STACK_TRACE";
    static final String EXTRA_SHOW_DETAILS = "me.goldze.mvvmhabit.crash.EXTRA_SHOW_DETAILS";
    static final String EXTRA_ERROR_DRAWABLE = "me.goldze.mvvmhabit.crash.EXTRA_ERROR_DRAWABLE";
    static final String EXTRA_RESTART_ACTIVITY = "me.goldze.mvvmhabit.crash.EXTRA_RESTART_ACTIVITY";
    static final String EXTRA_CRASHED_PID = "me.goldze.mvvmhabit.crash.EXTRA_CRASHED_PID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mvvmhabit_activity_crash);
        Intent intent = getIntent();

        ImageView image = findViewById(R.id.crash_error_image);
        int drawable = intent.getIntExtra(EXTRA_ERROR_DRAWABLE, 0);
        if (drawable != 0) {
            image.setImageResource(drawable);
        } else {
            image.setVisibility(View.GONE);
        }

        TextView details = findViewById(R.id.crash_error_details);
        if (intent.getBooleanExtra(EXTRA_SHOW_DETAILS, false)) {
            details.setText(intent.getStringExtra(EXTRA_STACK_TRACE));
        } else {
            details.setVisibility(View.GONE);
        }

        Button restart = findViewById(R.id.crash_error_restart);
        final String restartActivity = intent.getStringExtra(EXTRA_RESTART_ACTIVITY);
        if (restartActivity != null) {
            restart.setOnClickListener(v -> restart(restartActivity));
        } else {
            restart.setVisibility(View.GONE);
        }
    }

    private void restart(String restartActivity) {
        // When this screen runs in a process of its own, the crashed process is ended first so the
        // restarted activity gets a fresh one.
        int crashedPid = getIntent().getIntExtra(EXTRA_CRASHED_PID, Process.myPid());
        if (crashedPid != Process.myPid()) {
            Process.killProcess(crashedPid);
        }
        Intent intent = new Intent();
        intent.setClassName(this, restartActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
