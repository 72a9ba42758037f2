/*
 * Click listener for one toolbar button. It reads the button's editor action ordinal and either
 * runs the matching formatting script in the editor's web view or, for the link and table cases,
 * hands an action to the button's toolbar listener. Scripts are sent with a null result callback,
 * so no result returns to the Java side. Ordinals that have no case do nothing.
 */
package app.adddiary.listeners;

import android.view.View;

import app.richedit.EditorAction;
import app.richedit.tint.ActionButton;

public final class FormatButtonClickListener implements View.OnClickListener {
    /**
     * The button supplies everything the click needs: its action, its editor and its listener.
     */
    public final ActionButton button;

    public FormatButtonClickListener(ActionButton actionButton) {
        this.button = actionButton;
    }

    @Override
    public final void onClick(View view) {
        ActionButton actionButton = this.button;
        // Dispatch is by ordinal, so these case numbers must stay in step with the order of the
        // EditorAction constants and with the same numbers used in ToolbarStateUpdater and
        // ToolbarActionHandler.
        switch (actionButton.action.ordinal()) {
            // Cases 6 to 11 call the page's bold, italic, underline, subscript, superscript and
            // strikethrough functions.
            case 6:
                actionButton.editor.webView.evaluateJavascript("javascript:bold()", null);
                break;
            case 7:
                actionButton.editor.webView.evaluateJavascript("javascript:italic()", null);
                break;
            case 8:
                actionButton.editor.webView.evaluateJavascript("javascript:underline()", null);
                break;
            case 9:
                actionButton.editor.webView.evaluateJavascript("javascript:subscript()", null);
                break;
            case 10:
                actionButton.editor.webView.evaluateJavascript("javascript:superscript()", null);
                break;
            case 11:
                actionButton.editor.webView.evaluateJavascript("javascript:strikethrough()", null);
                break;
            // Case 12 formats the block as a paragraph, and cases 13 to 18 make headings of levels
            // one to six.
            case 12:
                actionButton.editor.webView.evaluateJavascript("javascript:formatPara()", null);
                break;
            case 13:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH1()", null);
                break;
            case 14:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH2()", null);
                break;
            case 15:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH3()", null);
                break;
            case 16:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH4()", null);
                break;
            case 17:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH5()", null);
                break;
            case 18:
                actionButton.editor.webView.evaluateJavascript("javascript:formatH6()", null);
                break;
            // Cases 19 to 22 set left, center, right and full justification.
            case 19:
                actionButton.editor.webView.evaluateJavascript("javascript:justifyLeft()", null);
                break;
            case 20:
                actionButton.editor.webView.evaluateJavascript("javascript:justifyCenter()", null);
                break;
            case 21:
                actionButton.editor.webView.evaluateJavascript("javascript:justifyRight()", null);
                break;
            case 22:
                actionButton.editor.webView.evaluateJavascript("javascript:justifyFull()", null);
                break;
            // Cases 23 and 24 insert an ordered or unordered list, and cases 25 and 26 indent or
            // outdent.
            case 23:
                actionButton.editor.webView.evaluateJavascript("javascript:insertOrderedList()", null);
                break;
            case 24:
                actionButton.editor.webView.evaluateJavascript("javascript:insertUnorderedList()", null);
                break;
            case 25:
                actionButton.editor.webView.evaluateJavascript("javascript:indent()", null);
                break;
            case 26:
                actionButton.editor.webView.evaluateJavascript("javascript:outdent()", null);
                break;
            // Link and table need user input, so instead of running a script, the action goes to
            // the listener, which opens a dialog.
            case 28: {
                ActionButton.ToolbarActionListener listener = actionButton.listener;
                // If no listener is set, the click is dropped.
                if (listener != null) {
                    // The cast requires the listener to be a ToolbarActionHandler; any other
                    // implementation throws ClassCastException here.
                    EditorAction editorAction = EditorAction.LINK;
                    ((ToolbarActionHandler) listener).onAction(editorAction);
                }
                break;
            }
            case 29: {
                ActionButton.ToolbarActionListener listener = actionButton.listener;
                if (listener != null) {
                    EditorAction editorAction = EditorAction.TABLE;
                    ((ToolbarActionHandler) listener).onAction(editorAction);
                }
                break;
            }
            // Cases 30 to 32 insert a horizontal rule or wrap the block in blockquote or pre.
            case 30:
                actionButton.editor.webView.evaluateJavascript("javascript:insertHorizontalRule()", null);
                break;
            case 31:
                actionButton.editor.webView.evaluateJavascript("javascript:formatBlock('blockquote')", null);
                break;
            case 32:
                actionButton.editor.webView.evaluateJavascript("javascript:formatBlock('pre')", null);
                break;
            // Case 33 calls the page's codeView function.
            case 33:
                actionButton.editor.webView.evaluateJavascript("javascript:codeView()", null);
                break;
            default:
                break;
        }
    }
}
