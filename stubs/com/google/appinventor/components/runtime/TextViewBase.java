// Stand-in for the text properties that App Inventor's Label and Button have: a TextView's font, text and colour.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TextViewBase extends AndroidViewComponent {
  // Typefaces 0 default, 1 sans serif, 2 serif, 3 monospace.
  private static final Typeface[] TYPEFACES = { Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE };

  protected final TextView view;
  private boolean bold;
  private int typeface;

  protected TextViewBase(Form container, TextView view) {
    super(container, view);
    this.view = view;
  }

  public void FontBold(boolean bold) {
    this.bold = bold;
    view.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontTypeface(int typeface) {
    this.typeface = typeface;
    FontBold(bold);
  }

  public void Text(String text) {
    view.setText(text);
  }

  // An ARGB colour; IntNum 0xFFFFFFFF, white, is the int -1.
  public void TextColor(int color) {
    view.setTextColor(color);
  }
}
