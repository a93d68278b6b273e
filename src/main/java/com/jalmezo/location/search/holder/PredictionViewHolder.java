/*
 * Shows one autocomplete prediction in two text views and reports taps to the listener. bind
 * stores the PredictionItem, and the click listener set once in the constructor reads that field,
 * so a recycled holder reports the prediction it currently shows. Items of any other type leave
 * the previous binding in place.
 */
package com.jalmezo.location.search.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.location.SelectLocationListener;
import com.jalmezo.location.items.kinds.PredictionItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class PredictionViewHolder extends BaseViewHolder {

    private final SelectLocationListener listener;

    private final TextView primaryTextView;
    private final TextView secondaryTextView;
    private final ForegroundColorSpan grayColorSpan;

    private PredictionItem prediction;

    public PredictionViewHolder(@NonNull View layout, @NonNull SelectLocationListener listener) {
        super(layout);
        this.listener = listener;
        // One span is made per holder and reused; the places API applies it to the matched parts
        // of the primary text.
        this.grayColorSpan = new ForegroundColorSpan(Color.GRAY);

        this.primaryTextView = (TextView) layout.findViewById(R.id.prediction_primary_text);
        this.secondaryTextView = (TextView) layout.findViewById(R.id.prediction_secondary_text);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first bind, while prediction is still null, are ignored.
                if (prediction != null)
                    PredictionViewHolder.this.listener.onPredictionSelected(prediction.getPrediction());
            }
        });
    }

    private void bindPrediction() {
        if (prediction != null) {
            primaryTextView.setText(
                    prediction.getPrediction().getPrimaryText(grayColorSpan));
            // Passing null gets the secondary text with no styling.
            secondaryTextView.setText(
                    prediction.getPrediction().getSecondaryText(null));
        }
    }

    @Override
    public void bind(@NonNull ListItem item) {
        if (item instanceof PredictionItem) {
            prediction = (PredictionItem) item;
            bindPrediction();
        }
    }
}
