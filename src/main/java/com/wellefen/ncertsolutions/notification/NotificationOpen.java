/*
 * Shows stored notifications in a one-column list, opens one on tap and deletes one after a
 * long-press confirmation. onCreate binds the layout, sets up the toolbar and the adapter over the
 * notifications list, then observes the view model's LiveData. Each emission rebuilds that list
 * from Notification records into MainModel rows and refreshes the adapter. A delete runs the
 * database call on an RxJava io thread and removes the row on the main thread. On Android 13 and
 * later it also asks for the notification permission and shows a Snackbar if it is denied.
 */
package com.wellefen.ncertsolutions.notification;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.NotificationAdapter;

import com.wellefen.ncertsolutions.MainActivity;
import com.wellefen.ncertsolutions.PreferenceKeys;
import com.wellefen.ncertsolutions.StringResources;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import dao.NotificationDao;

import app.binding.RecyclerToolbarBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.content.ActivityHelper;
import app.content.MainModel;
import app.content.Notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationOpen extends AppCompatActivity {
    private RecyclerToolbarBinding binding;
    private NotificationDatabase database;
    private NotificationDao notificationDao;
    private androidx.activity.result.ActivityResultLauncher<String> requestPermissionLauncher;
    /**
     * Rows behind the adapter; populateNotifications rebuilds this list on each LiveData emission
     * and the click handlers read it by position, so a position only means something against the
     * latest rebuild.
     */
    private final ArrayList notifications = new ArrayList();
    public NotificationAdapter adapter;

    /**
     * Registers the permission callback first, then launches the system request only when
     * POST_NOTIFICATIONS is not already granted. Being called from onCreate keeps the registration
     * before the activity is started, as registerForActivityResult requires.
     */
    private final void requestNotificationPermission() {
        this.requestPermissionLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                (granted) -> {
                    showPermissionSnackbar(NotificationOpen.this, granted);
                }
        );

        if (ContextCompat.checkSelfPermission(NotificationOpen.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            androidx.activity.result.ActivityResultLauncher<String> launcher = requestPermissionLauncher;
            if (launcher != null) {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
            }
        }
    }

    /**
     * Only a denial shows the message; a grant is silent. The Snackbar is anchored to the root of
     * the content view.
     */
    private static final void showPermissionSnackbar(NotificationOpen context, boolean granted) {
        if (!granted) {
            Snackbar.make(context.findViewById(android.R.id.content).getRootView(), "Please grant Notification permission from App Settings", Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Gives the listener's dialog callback a way to reach the private deleteNotification.
     */
    public static final void deleteNotificationAt(NotificationOpen activity, int position) {
        activity.deleteNotification(position);
    }

    public static final ArrayList getNotifications(NotificationOpen activity) {
        return activity.notifications;
    }

    /**
     * If read before setupRecyclerView has set the adapter, the Kotlin intrinsic throws, so the
     * null return after it is never reached.
     */
    public final NotificationAdapter getAdapter() {
        NotificationAdapter notificationAdapter = this.adapter;
        if (notificationAdapter != null) {
            return notificationAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("main_adapter_text");
        return null;
    }

    public final void setAdapter(NotificationAdapter notificationAdapter) {
        Intrinsics.checkNotNullParameter(notificationAdapter, "<set-?>");
        adapter = notificationAdapter;
    }

    /**
     * Makes the binding's toolbar the action bar, with an up arrow whose click finishes the
     * activity. The action bar title is cleared and the text is set on the toolbar itself. The
     * binding must already be set by onCreate, or each check throws.
     */
    private final void setupToolbar() {
        RecyclerToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setSupportActionBar(binding.toolbar);

        RecyclerToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(
                (view) -> {
                    finish();
                }
        );

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }

        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setTitle("");
        }

        // Set toolbar title
        RecyclerToolbarBinding toolbarBinding2 = this.binding;
        if (toolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        toolbarBinding2.toolbar.setTitle("Notifications");
    }

    /**
     * Caches the database and DAO on the activity, then observes the view model's list with this
     * activity as lifecycle owner, so LiveData stops delivering once the activity is destroyed,
     * and ViewModelProvider hands back the same view model across configuration changes.
     */
    private final void observeNotifications() {
        NotificationOpen notificationOpen = this;

        NotificationDatabase notificationDatabase = NotificationDatabase.Companion.getInstance(notificationOpen);

        this.database = notificationDatabase;
        if (notificationDatabase != null) {
            notificationDao = notificationDatabase.notificationDao();
        } else {
            notificationDao = null;
        }

        NotificationViewModel viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        viewModel.getNotifications().observe(this, (t) -> {
            populateNotifications(NotificationOpen.this, (List) t);
        });
    }

    /**
     * Replaces the row list with one MainModel per Notification, in the emitted order, then tells
     * the adapter to refresh once, after the whole rebuild. A null name becomes the text "null"
     * through String.valueOf, while a null list or a null id makes checkNotNull throw. An empty
     * emission leaves the list empty and shows a short Snackbar.
     */
    private static final void populateNotifications(NotificationOpen changeActivity, List notifications) {
        if (!changeActivity.notifications.isEmpty()) {
            changeActivity.notifications.clear();
        }

        Intrinsics.checkNotNull(notifications);
        Iterable iterable = (Iterable) notifications;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Notification notification : (Iterable<Notification>) iterable) {
            ArrayList items = changeActivity.notifications;
            String name = String.valueOf(notification.getName());
            String imageUrl = notification.getImageUrl();
            String url = notification.getUrl();
            Integer id = notification.getId();
            Intrinsics.checkNotNull(id);

            MainModel mainModel = new MainModel(name, 0, null, 0, null,
                    null, imageUrl, url, id, null,
                    false, notification.getSentTime(), 1598, null);
            results.add(items.add(mainModel));
        }

        changeActivity.getAdapter().refreshList();
        if (changeActivity.notifications.size() == 0) {
            RecyclerToolbarBinding binding = changeActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            Snackbar.make(binding.coordinatorLayout, "No Notifications, Please Come Back Later!", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * The position comes from the long-press dialog and must be inside the current list, or get
     * throws before any work starts.
     */
    private final void deleteNotification(int position) {
        NotificationOpen notificationOpen = this;
        // The row is read on the main thread when the delete is confirmed, and later found again
        // by value: a database refresh may have rebuilt the list in between.
        MainModel notification = (MainModel) this.notifications.get(position);
        // fromCallable runs deleteAndFetch on an io scheduler thread, keeping the database call
        // off the main thread, and the result is delivered on the main thread, where the adapter
        // is changed. If deleteAndFetch returns null, RxJava 3 treats it as an error, so
        // doOnSuccess does not run and the row stays.
        io.reactivex.rxjava3.core.Single.fromCallable(() -> NotificationOpen.deleteAndFetch(notificationOpen, notification))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSuccess(new io.reactivex.rxjava3.functions.Consumer() {
                    public void onResult(LiveData data) {
                        // Runs only after the delete step finishes, so the row leaves the adapter
                        // after the database call, unless a refresh has already dropped it.
                        int index = NotificationOpen.this.notifications.indexOf(notification);
                        // Example: the row confirmed at position 2 may sit at index 1 after a
                        // refresh from another delete; indexOf finds 1 and that index is removed,
                        // while -1 skips the removal.
                        if (index >= 0) {
                            NotificationOpen.this.getAdapter().removeItem(index);
                        }
                    }

                    // RxJava calls accept; it casts the value to LiveData and forwards it, and the
                    // value itself is not used.
                    public void accept(Object object) {
                        this.onResult((LiveData) object);
                    }
                }).subscribe();

    }

    /**
     * Deletes the given row's notification; if that model has no identifier, nothing is deleted
     * but the list is still fetched again.
     */
    private static final LiveData deleteAndFetch(NotificationOpen activity, MainModel notification) {
        NotificationOpen context = activity;

        // The activity's database and DAO fields are written here from the io thread, and also on
        // the main thread by observeNotifications.
        NotificationDatabase notificationDatabase = NotificationDatabase.Companion.getInstance(context);
        activity.database = notificationDatabase;

        if (notificationDatabase != null) {
            activity.notificationDao = notificationDatabase.notificationDao();
        } else {
            activity.notificationDao = null;
        }
        NotificationDao dao = activity.notificationDao;
        Number number = notification.getIdentifier();
        if (number != null) {
            int id = number.intValue();
            if (dao != null) {
                dao.delete(id);
            }
        }

        // Fetch the updated list after deletion
        NotificationDatabase database = activity.database;
        // The fetch asks the database for a fresh DAO and returns null when there is no database
        // or DAO; the LiveData returned only serves as the success signal.
        if (database != null) {
            NotificationDao taskDao = database.notificationDao();
            if (taskDao != null) {
                return taskDao.getAll();
            }
        }

        return null;
    }

    /**
     * Creates the adapter over the row list with a listener for taps and long presses, then
     * attaches it with a layout manager. The list is normally still empty here, because
     * observation starts afterwards in onCreate.
     */
    private final void setupRecyclerView() {
        NotificationOpen notificationOpen = this;

        setAdapter(
                new NotificationAdapter(notifications, notificationOpen,
                        new NotificationAdapter.ItemListener() {
                            private static final void deleteClicked(NotificationOpen activity, final int position, DialogInterface dialog, int whichButton) {
                                deleteNotificationAt(activity, position);
                            }


                            private static final void doNothing(DialogInterface dialog, int which) {
                                // No Function
                            }


                            // Opens NotificationInside with the row's getAmazonUrl value and name
                            // under the keys from PreferenceKeys; position indexes the list as it
                            // is at tap time.
                            @Override
                            public void onItemClick(View view, int position, ImageView imageView) {
                                Intrinsics.checkNotNullParameter(view, "view");
                                Intent intent = new Intent(notificationOpen, NotificationInside.class);
                                PreferenceKeys keys = PreferenceKeys.instance;
                                intent.putExtra(keys.getUrlKey(), ((MainModel) NotificationOpen.getNotifications(notificationOpen).get(position)).getAmazonUrl());
                                intent.putExtra(keys.getTitleKey(), ((MainModel) NotificationOpen.getNotifications(notificationOpen).get(position)).getName());

                                startActivity(intent);
                            }

                            // Asks for confirmation with the delete message plus the 1-based row
                            // number as title (position 0 shows 1). Only the positive button
                            // deletes, and the captured position is read against the list as it is
                            // when that button is pressed.
                            @Override
                            public void onItemLongClick(View view, int position, ImageView imageView) {
                                Intrinsics.checkNotNullParameter(view, "view");

                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(notificationOpen)
                                        .setTitle(getString(StringResources.deleteMessage) + " " + (position + 1))
                                        .setMessage(StringResources.deleteConfirmation)
                                        .setNegativeButton(StringResources.cancelLabel, (dialog, which) -> doNothing(dialog, which))
                                        .setPositiveButton(StringResources.deleteLabel, (dialog, id) -> deleteClicked(notificationOpen, position, dialog, id));

                                builder.show();
                            }


                        }));

        // A span count of 1 gives a single-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(notificationOpen, 1);

        RecyclerToolbarBinding recyclerBinding = this.binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        recyclerBinding.recyclerView.setHasFixedSize(true);
        RecyclerToolbarBinding recyclerBinding2 = this.binding;
        if (recyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        recyclerBinding2.recyclerView.setLayoutManager(layoutManager);
        RecyclerToolbarBinding recyclerBinding3 = this.binding;
        if (recyclerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        recyclerBinding3.recyclerView.setAdapter(getAdapter());

        if (notifications.isEmpty()){
            showEmptyState();
        }
    }

    private void showEmptyState() {
    }


    /**
     * When the launch intent lacks the from-app extra (false when absent), MainActivity is started
     * in a new, cleared task before this activity finishes, so going back leads into MainActivity;
     * otherwise back behaves as usual.
     */
    @Override
    public void onBackPressed() {
        Intent launchIntent = this.getIntent();
        PreferenceKeys keys = PreferenceKeys.instance;
        if (!launchIntent.getBooleanExtra(keys.getFromAppKey(), false)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The theme is applied with the saved int (0 when unset) before super.onCreate and before
     * inflation. setupRecyclerView must run before observeNotifications, since
     * populateNotifications calls getAdapter, which throws if no adapter is set yet. The
     * permission request runs only on API 33 (TIRAMISU) and above, where POST_NOTIFICATIONS is a
     * runtime permission.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceKeys keys = PreferenceKeys.instance;
        SharedPreferences sharedPreferences = getSharedPreferences(keys.getPrefsFileName(), MODE_PRIVATE);
        ActivityHelper.INSTANCE.applyTheme(this, sharedPreferences.getInt(keys.getThemeColorKey(), 0));
        super.onCreate(savedInstanceState);
        RecyclerToolbarBinding binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(binding.getRoot());
        setupToolbar();
        setupRecyclerView();
        observeNotifications();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission();
        }

    }
}
