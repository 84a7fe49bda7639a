/*
 * Reads the e-mail and the first and last names when submit is tapped. It sends them to AdService
 * on a new thread, with the package name and the default locale's country. It then closes the
 * form, first starting GameActivity when the intent's firstPage extra is true.
 */
package com.solbelor.dragon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solbelor.dragon.ice2.R;
import com.solbelor.server.ad.AdService;

import java.util.Locale;

/**
 * The sign-up form: sends the e-mail and name to the studio server, then goes on to the game
 * when it was opened from the first page.
 */
public class SignUp extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up);
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read here on the UI thread, before the worker starts, so the
                // thread only uses plain strings.
                final String email = text(R.id.email), first = text(R.id.first_name), last = text(R.id.last_name);
                // The network call runs off the UI thread, and any failure is only printed; the
                // form closes without waiting for the call's result.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            AdService.instance.submitEMS(email, first, last, getPackageName(), Locale.getDefault().getCountry());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // firstPage defaults to false, so a form opened without the extra just finishes.
                if (getIntent().getBooleanExtra("firstPage", false)) {
                    startActivity(new Intent(SignUp.this, GameActivity.class));
                }
                finish();
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
