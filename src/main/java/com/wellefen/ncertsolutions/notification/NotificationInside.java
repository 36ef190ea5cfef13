package com.wellefen.ncertsolutions.notification;

import com.wellefen.ncertsolutions.OnlinePdfActivity;

/**
 * One notification's page: the same web page screen as OnlinePdfActivity, which shows the address
 * of the url extra under a toolbar titled with the title extra.
 */
public final class NotificationInside extends OnlinePdfActivity {
}
