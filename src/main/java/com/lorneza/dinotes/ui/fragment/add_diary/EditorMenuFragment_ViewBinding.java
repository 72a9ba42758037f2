/*
 * Connects an EditorMenuFragment to its formatting-menu layout through ButterKnife. The
 * constructor resolves five views (font size, font name, spacing and two ColorPaletteView pickers)
 * into fields on the fragment, then attaches a debounced click listener to 31 views. Font name,
 * font size and line height each call their own no-argument handler, while the other 28
 * formatting, heading and insert controls all call onClickAction with the clicked view. Each
 * listener-bearing view is kept in a public field so that unbind can later detach its listener and
 * drop the reference; unbind also nulls the fragment fields.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.widget.ColorPaletteView;

public class EditorMenuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and the first unbind; null marks the binding as
   * already released.
   */
  private EditorMenuFragment target;

  /**
   * One field per view that received a listener; these hold the views, not the listeners, so
   * unbind can reach each view to call setOnClickListener(null).
   */
  public View viewTvFontName;
  public View viewLlFontSize;
  public View viewLlLineHeight;
  public View viewIvActionBold;
  public View viewIvActionItalic;
  public View viewIvActionUnderline;
  public View viewIvActionStrikethrough;
  public View viewIvActionJustifyLeft;
  public View viewIvActionJustifyCenter;
  public View viewIvActionJustifyRight;
  public View viewIvActionJustifyFull;
  public View viewIvActionSubscript;
  public View viewIvActionSuperscript;
  public View viewIvActionInsertNumbers;
  public View viewIvActionInsertBullets;
  public View viewIvActionIndent;
  public View viewIvActionOutdent;
  public View viewIvActionCodeView;
  public View viewIvActionBlockquote;
  public View viewIvActionCodeBlock;
  /**
   * The normal and h1 to h6 rows are clickable layouts rather than icons, but they use the same
   * onClickAction route as the icon actions.
   */
  public View viewLlNormal;
  public View viewLlH1;
  public View viewLlH2;
  public View viewLlH3;
  public View viewLlH4;
  public View viewLlH5;
  public View viewLlH6;
  /**
   * The insert-image, insert-link, table and line controls also share onClickAction, so the
   * fragment has to tell them apart from the view it is given.
   */
  public View viewIvActionInsertImage;
  public View viewIvActionInsertLink;
  public View viewIvActionTable;
  public View viewIvActionLine;

  /**
   * Runs on the UI thread as annotated; source must contain every referenced id, otherwise a
   * lookup throws and binding stops partway with the earlier fields already assigned.
   */
  @UiThread
  public EditorMenuFragment_ViewBinding(final EditorMenuFragment target, View source) {
    this.target = target;
    // Writing target.tvFontSize from this class means the field on the fragment cannot be private;
    // castView throws if the view found is not a TextView.
    target.tvFontSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_font_size, "field 'tvFontSize'"), R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    // One local is reused for every listener-bearing lookup, so each view is found once and then
    // both stored and wired.
    View view;
    // The description names both the field and the method because this single view serves both
    // purposes, so a missing tv_font_name reports both uses in the error.
    view = Utils.findRequiredView(source, R.id.tv_font_name, "field 'tvFontName' and method 'onClickFontFamily'");
    target.tvFontName = Utils.castView(view, R.id.tv_font_name, "field 'tvFontName'", TextView.class);
    // This is the same object as target.tvFontName; unbind nulls both references separately.
    viewTvFontName = view;
    // DebouncingOnClickListener drops further clicks until its flag is reset on the main thread,
    // so a rapid double tap on the font name calls onClickFontFamily only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontFamily();
      }
    });
    target.tvFontSpacing = Utils.castView(Utils.findRequiredView(source, R.id.tv_font_spacing, "field 'tvFontSpacing'"), R.id.tv_font_spacing, "field 'tvFontSpacing'", TextView.class);
    // The two color pickers are only stored; this binding sets no listener on them.
    target.cpvFontTextColor = Utils.castView(Utils.findRequiredView(source, R.id.cpv_font_text_color, "field 'cpvFontTextColor'"), R.id.cpv_font_text_color, "field 'cpvFontTextColor'", ColorPaletteView.class);
    target.cpvHighlightColor = Utils.castView(Utils.findRequiredView(source, R.id.cpv_highlight_color, "field 'cpvHighlightColor'"), R.id.cpv_highlight_color, "field 'cpvHighlightColor'", ColorPaletteView.class);
    // ll_font_size is bound for its click only and gets no fragment field, unlike the separate
    // tv_font_size view stored above; ll_line_height below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onClickFontSize'");
    viewLlFontSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFontSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_height, "method 'onClickLineHeight'");
    viewLlLineHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLineHeight();
      }
    });
    // From here to the end, every control is looked up by id and wired to onClickAction(v) with
    // the same description string, so the id, not the string, distinguishes them.
    view = Utils.findRequiredView(source, R.id.iv_action_bold, "method 'onClickAction'");
    viewIvActionBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, here the same object as viewIvActionBold, so onClickAction has to
        // branch on v itself or its id to serve all 28 shared controls.
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_italic, "method 'onClickAction'");
    viewIvActionItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_underline, "method 'onClickAction'");
    viewIvActionUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_strikethrough, "method 'onClickAction'");
    viewIvActionStrikethrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // Adding a new action control means adding a field, a lookup-and-wire block here, and a
    // matching pair of lines in unbind; leaving out the unbind pair leaves that listener holding
    // the fragment.
    view = Utils.findRequiredView(source, R.id.iv_action_justify_left, "method 'onClickAction'");
    viewIvActionJustifyLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_center, "method 'onClickAction'");
    viewIvActionJustifyCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_right, "method 'onClickAction'");
    viewIvActionJustifyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_full, "method 'onClickAction'");
    viewIvActionJustifyFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_subscript, "method 'onClickAction'");
    viewIvActionSubscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_superscript, "method 'onClickAction'");
    viewIvActionSuperscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // The numbered-list and bulleted-list controls, then indent and outdent, follow the same
    // pattern; none of these lookups is optional, so a layout lacking any of them cannot use this
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_action_insert_numbers, "method 'onClickAction'");
    viewIvActionInsertNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_bullets, "method 'onClickAction'");
    viewIvActionInsertBullets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_indent, "method 'onClickAction'");
    viewIvActionIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_outdent, "method 'onClickAction'");
    viewIvActionOutdent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_view, "method 'onClickAction'");
    viewIvActionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_blockquote, "method 'onClickAction'");
    viewIvActionBlockquote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_block, "method 'onClickAction'");
    viewIvActionCodeBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClickAction'");
    viewLlNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h1, "method 'onClickAction'");
    viewLlH1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h2, "method 'onClickAction'");
    viewLlH2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h3, "method 'onClickAction'");
    viewLlH3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h4, "method 'onClickAction'");
    viewLlH4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h5, "method 'onClickAction'");
    viewLlH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h6, "method 'onClickAction'");
    viewLlH6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickAction'");
    viewIvActionInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickAction'");
    viewIvActionInsertLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickAction'");
    viewIvActionTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_line, "method 'onClickAction'");
    viewIvActionLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  /**
   * Releases in three steps: clear this.target, null the five fragment fields, then detach and
   * drop each of the 31 listener views.
   */
  @Override
  public void unbind() {
    EditorMenuFragment target = this.target;
    // A second call finds target null and returns here, so it never reaches the view fields, which
    // would already be null and would throw on setOnClickListener.
    if (target == null) return;
    this.target = null;

    // After this the fragment's bound views read as null, so any fragment code that runs after
    // unbind has to check them.
    target.tvFontSize = null;
    target.tvFontName = null;
    target.tvFontSpacing = null;
    target.cpvFontTextColor = null;
    target.cpvHighlightColor = null;

    // Removing the listener is what breaks the view-to-fragment link, because each anonymous
    // listener holds the constructor's target parameter; nulling viewTvFontName alone would leave
    // that link in place while the view lives on.
    viewTvFontName.setOnClickListener(null);
    viewTvFontName = null;
    viewLlFontSize.setOnClickListener(null);
    viewLlFontSize = null;
    viewLlLineHeight.setOnClickListener(null);
    viewLlLineHeight = null;
    viewIvActionBold.setOnClickListener(null);
    viewIvActionBold = null;
    viewIvActionItalic.setOnClickListener(null);
    viewIvActionItalic = null;
    viewIvActionUnderline.setOnClickListener(null);
    viewIvActionUnderline = null;
    viewIvActionStrikethrough.setOnClickListener(null);
    viewIvActionStrikethrough = null;
    viewIvActionJustifyLeft.setOnClickListener(null);
    viewIvActionJustifyLeft = null;
    viewIvActionJustifyCenter.setOnClickListener(null);
    viewIvActionJustifyCenter = null;
    viewIvActionJustifyRight.setOnClickListener(null);
    viewIvActionJustifyRight = null;
    viewIvActionJustifyFull.setOnClickListener(null);
    viewIvActionJustifyFull = null;
    viewIvActionSubscript.setOnClickListener(null);
    viewIvActionSubscript = null;
    viewIvActionSuperscript.setOnClickListener(null);
    viewIvActionSuperscript = null;
    viewIvActionInsertNumbers.setOnClickListener(null);
    viewIvActionInsertNumbers = null;
    viewIvActionInsertBullets.setOnClickListener(null);
    viewIvActionInsertBullets = null;
    viewIvActionIndent.setOnClickListener(null);
    viewIvActionIndent = null;
    viewIvActionOutdent.setOnClickListener(null);
    viewIvActionOutdent = null;
    viewIvActionCodeView.setOnClickListener(null);
    viewIvActionCodeView = null;
    viewIvActionBlockquote.setOnClickListener(null);
    viewIvActionBlockquote = null;
    viewIvActionCodeBlock.setOnClickListener(null);
    viewIvActionCodeBlock = null;
    viewLlNormal.setOnClickListener(null);
    viewLlNormal = null;
    viewLlH1.setOnClickListener(null);
    viewLlH1 = null;
    viewLlH2.setOnClickListener(null);
    viewLlH2 = null;
    viewLlH3.setOnClickListener(null);
    viewLlH3 = null;
    viewLlH4.setOnClickListener(null);
    viewLlH4 = null;
    viewLlH5.setOnClickListener(null);
    viewLlH5 = null;
    viewLlH6.setOnClickListener(null);
    viewLlH6 = null;
    viewIvActionInsertImage.setOnClickListener(null);
    viewIvActionInsertImage = null;
    viewIvActionInsertLink.setOnClickListener(null);
    viewIvActionInsertLink = null;
    viewIvActionTable.setOnClickListener(null);
    viewIvActionTable = null;
    // The last pair; every field assigned in the constructor has a matching clear in this method,
    // five fragment fields and 31 view fields.
    viewIvActionLine.setOnClickListener(null);
    viewIvActionLine = null;
  }
}
