// Stand-in for RWidgetHelper RTextViewHelper: the RBaseHelper of an RTextView.
package com.ruffian.library.widget.helper;

import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    public RTextViewHelper(TextView view, float cornerRadius) {
        super(view, cornerRadius);
    }
}
