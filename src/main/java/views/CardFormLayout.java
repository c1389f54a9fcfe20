package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the card form: the card widget, country, postal code and errors.
 */
public class CardFormLayout extends LinearLayout {
    public CardFormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
