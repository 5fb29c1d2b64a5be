/* Stand-in for material-dialogs (com.afollestad.materialdialogs): the button a callback reports. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
