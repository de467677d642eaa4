/*
 * Shows text with adjustable gaps by inserting a no-break space after every character but the last
 * and horizontally scaling each inserted space. setText and setSpacing both rebuild the display
 * through applySpacing, while getText returns the unspaced text.
 */
package com.alnorix.home.common.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 继承于TextView,为处理一些字符的间距
 * 
 */

public class LetterSpacingTextView extends TextView {

	private float spacing = Spacing.NORMAL;

	/**
	 * Text as passed in by callers, kept so spacing can be recomputed and getText never includes
	 * the inserted spaces.
	 */
	private CharSequence originalText;

	public LetterSpacingTextView(Context context, AttributeSet attrs,
								 int defStyle) {
		super(context, attrs, defStyle);
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LetterSpacingTextView(Context context) {
		super(context);
	}

	public float getSpacing() {
		return this.spacing;
	}

	/**
	 * Sets the spacing.
	 *
	 * @param spacing
	 *            the new spacing
	 */
	public void setSpacing(float spacing) {
		this.spacing = spacing;
		applySpacing();
	}

	public void setText(CharSequence text, BufferType type) {
		originalText = text;
		applySpacing();
	}

	public CharSequence getText() {
		return originalText;
	}

	private void applySpacing()
	{

		if (this.originalText == null) {
			return;
		}
		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < originalText.length(); i++) {
			builder.append(originalText.charAt(i));
			if(i+1 < originalText.length()){
				builder.append("\u00A0");
			}
		}
		SpannableString finalText = new SpannableString(builder.toString());
		if(builder.toString().length() > 1)
		{
			// Inserted spaces sit at the odd indices. For "AB" the result is A, no-break space, B,
			// and index 1 gets scale (0+1)/10 = 0.1 at NORMAL; spacing 9 gives 1.0, a full-width
			// space.
			for(int i=1;i<builder.toString().length();i+=2)
			{
				finalText.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		super.setText(finalText, BufferType.SPANNABLE);
	}

	public class Spacing {
		public static final float NORMAL = 0;
	}
}
