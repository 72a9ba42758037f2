/*
 * Turns taps on the format menu into editor actions sent to actionListener. The constructor maps
 * each format button's view id to an action, so the single handler onClickAction serves all of
 * them. Font family, size and line height are instead stepped from the value their text view shows
 * now to the next one, which is sent as the action's argument. The view binding fills the text and
 * palette fields in onCreateView, and onDestroyView unbinds it. When no listener is set, every
 * choice is dropped.
 */
package com.lorneza.dinotes.ui.fragment.add_diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.firemobile.writediary.dinotes.R;
import com.lorneza.dinotes.ui.widget.ColorPaletteView;

import java.util.HashMap;
import java.util.Map;

import app.adddiary.listeners.BackColorListener;
import app.adddiary.listeners.ForeColorListener;
import app.callback.ExternalActionListener;
import app.richedit.EditorAction;

/**
 * The editor's format menu (fragment_editor_menu): font, size, line height, text and highlight
 * colours and the format buttons. Each choice goes to actionListener (AddDiaryFragment's
 * EditorActionHandler); AddDiaryFragment posts the page's current style back through the
 * updaters in app.adddiary.listeners.
 */
public class EditorMenuFragment extends Fragment {
    /**
     * The order here is the cycle onClickFontFamily steps through, wrapping from the last back to
     * the first.
     */
    public static final String[] FONT_FAMILIES = {"sans-serif", "serif", "monospace"};

    public ExternalActionListener actionListener;
    public View menuView;
    public View contentView;
    /**
     * View id to action for the format buttons; onClickAction ignores ids that are not keys here.
     */
    public final Map<Integer, EditorAction> actionIcons = new HashMap<>();
    public TextView tvFontSize;
    public TextView tvFontName;
    public TextView tvFontSpacing;
    public ColorPaletteView cpvFontTextColor;
    public ColorPaletteView cpvHighlightColor;
    /**
     * Kept so onDestroyView can unbind what onCreateView bound.
     */
    public EditorMenuFragment_ViewBinding viewBinding;

    public EditorMenuFragment() {
        actionIcons.put(R.id.iv_action_bold, EditorAction.BOLD);
        actionIcons.put(R.id.iv_action_italic, EditorAction.ITALIC);
        actionIcons.put(R.id.iv_action_underline, EditorAction.UNDERLINE);
        actionIcons.put(R.id.iv_action_strikethrough, EditorAction.STRIKETHROUGH);
        actionIcons.put(R.id.iv_action_justify_left, EditorAction.JUSTIFY_LEFT);
        actionIcons.put(R.id.iv_action_justify_center, EditorAction.JUSTIFY_CENTER);
        actionIcons.put(R.id.iv_action_justify_right, EditorAction.JUSTIFY_RIGHT);
        actionIcons.put(R.id.iv_action_justify_full, EditorAction.JUSTIFY_FULL);
        actionIcons.put(R.id.iv_action_subscript, EditorAction.SUBSCRIPT);
        actionIcons.put(R.id.iv_action_superscript, EditorAction.SUPERSCRIPT);
        actionIcons.put(R.id.iv_action_insert_numbers, EditorAction.ORDERED);
        actionIcons.put(R.id.iv_action_insert_bullets, EditorAction.UNORDERED);
        actionIcons.put(R.id.iv_action_indent, EditorAction.INDENT);
        actionIcons.put(R.id.iv_action_outdent, EditorAction.OUTDENT);
        actionIcons.put(R.id.iv_action_code_view, EditorAction.CODE_VIEW);
        actionIcons.put(R.id.iv_action_blockquote, EditorAction.BLOCK_QUOTE);
        actionIcons.put(R.id.iv_action_code_block, EditorAction.BLOCK_CODE);
        actionIcons.put(R.id.ll_normal, EditorAction.NORMAL);
        actionIcons.put(R.id.ll_h1, EditorAction.H1);
        actionIcons.put(R.id.ll_h2, EditorAction.H2);
        actionIcons.put(R.id.ll_h3, EditorAction.H3);
        actionIcons.put(R.id.ll_h4, EditorAction.H4);
        actionIcons.put(R.id.ll_h5, EditorAction.H5);
        actionIcons.put(R.id.ll_h6, EditorAction.H6);
        actionIcons.put(R.id.iv_action_insert_image, EditorAction.IMAGE);
        actionIcons.put(R.id.iv_action_insert_link, EditorAction.LINK);
        actionIcons.put(R.id.iv_action_table, EditorAction.TABLE);
        actionIcons.put(R.id.iv_action_line, EditorAction.LINE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuView = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        contentView = menuView;
        // The binding fills tvFont* and cpv*, so it has to run before the two palette calls below,
        // which would otherwise find null fields.
        viewBinding = new EditorMenuFragment_ViewBinding(this, menuView);
        cpvFontTextColor.setOnColorPickedListener(new ForeColorListener(this));
        cpvHighlightColor.setOnColorPickedListener(new BackColorListener(this));
        return menuView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewBinding != null) {
            viewBinding.unbind();
        }
    }

    /**
     * The shown name is looked up in FONT_FAMILIES and the next entry is sent: "serif" sends
     * "monospace", and "monospace" wraps to "sans-serif". A name not in the array, or empty text,
     * leaves index at 0 and sends "sans-serif".
     */
    public void onClickFontFamily() {
        String current = tvFontName.getText().toString();
        int index = 0;
        for (int i = 0; i < FONT_FAMILIES.length; i++) {
            if (FONT_FAMILIES[i].equals(current)) {
                index = (i + 1) % FONT_FAMILIES.length;
            }
        }
        execute(EditorAction.FAMILY, FONT_FAMILIES[index]);
    }

    /**
     * Steps the font size through the page's sizes 1 to 7.
     */
    public void onClickFontSize() {
        // Text that is not a number counts as 3; the cast drops any fraction. For example, "3"
        // sends "4", "7" sends "1" (7 % 7 + 1), and an unreadable size sends "4".
        int size = (int) parse(tvFontSize, 3);
        execute(EditorAction.SIZE, String.valueOf(size % 7 + 1));
    }

    /**
     * Steps the line height by 0.5 from 1.0 to 3.0.
     */
    public void onClickLineHeight() {
        double height = parse(tvFontSpacing, 1.0) + 0.5;
        // For example, "2.5" becomes 3.0 and is sent, "3.0" becomes 3.5 and wraps to 1.0, and
        // unreadable text counts as 1.0 and sends "1.5". The value is sent as Java prints a
        // double, such as "1.0".
        execute(EditorAction.LINE_HEIGHT, String.valueOf(height > 3.0 ? 1.0 : height));
    }

    /**
     * Actions from the map are sent with no arguments.
     */
    public void onClickAction(View view) {
        EditorAction action = actionIcons.get(view.getId());
        if (action != null) {
            execute(action);
        }
    }

    /**
     * args arrive as an empty array when a caller passes none.
     */
    private void execute(EditorAction action, Object... args) {
        if (actionListener != null) {
            actionListener.executeAction(action, args);
        }
    }

    /**
     * Double.parseDouble also throws NumberFormatException on empty text, so an empty field gives
     * the fallback as well.
     */
    private static double parse(TextView view, double fallback) {
        try {
            return Double.parseDouble(view.getText().toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
