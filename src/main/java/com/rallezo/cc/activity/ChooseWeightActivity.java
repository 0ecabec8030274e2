package com.rallezo.cc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rallezo.cc.R;
import com.rallezo.cc.fragment.AddWeightFragment;

/**
 * Picks a baby's weight in pounds and ounces on AddWeightFragment and returns it to the caller as
 * the float extra "weight" of a RESULT_OK. Cancelling returns RESULT_CANCELED with no weight.
 */
public class ChooseWeightActivity extends BaseActivity implements AddWeightFragment.Listener {

    /**
     * A null weight is left out of the intent, and the picker then starts at 0.
     */
    public static Intent createIntent(Context context, Float weight) {
        Intent intent = new Intent(context, ChooseWeightActivity.class);
        if (weight != null) {
            intent.putExtra("weight", weight.floatValue());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_weight);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_fragment, AddWeightFragment.newInstance(getIntent().getFloatExtra("weight", 0), true))
                    .commit();
        }
    }

    @Override
    public void onWeightSaved(float weight) {
        setResult(RESULT_OK, new Intent().putExtra("weight", weight));
        finish();
    }

    @Override
    public void onWeightCancelled() {
        finish();
    }

    @Override
    String getScreenName() {
        return "Choose Weight";
    }
}
