// Replacement for BottomDialog (me.shaohui.bottomdialog), written for this app from its callers:
// the bottom dialog the app's own dialogs extend; the content is what the subclass creates.
package me.shaohui.bottomdialog;

public class BottomDialog extends BaseBottomDialog {
}
