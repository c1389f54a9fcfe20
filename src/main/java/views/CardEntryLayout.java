package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the single-line card entry.
 */
public class CardEntryLayout extends LinearLayout {
    public CardEntryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
