/*
 * Lists installed apps supplied by ManageService and lets the user uninstall them one at a time.
 * onCreate binds to the service and registers a receiver for package-removed broadcasts, and
 * onDestroy undoes both. When the binding connects, a listener is set on the service, and each
 * list it reports replaces the adapter. A removal broadcast makes removeApp delete the matching
 * entry from that same list object, which the adapter also reads.
 */
package com.zalvaro.finytry.fourth;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvaro.finytry.BaseActivity;
import com.zalvaro.finytry.R;
import com.zalvaro.finytry.model.AppItem;
import com.zalvaro.finytry.service.ManageService;
import com.smoike.misyoul.core.manager.PanelManager;

import java.util.Iterator;
import java.util.List;

public class ManagerAlActivity extends BaseActivity {

    private ListView listView;
    /**
     * Same object the adapter holds, so removeApp's in-place edits reach the screen after
     * notifyDataSetChanged.
     */
    private List<AppItem> apps;
    private AppAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_al);
        initViews();
        Intent intent = new Intent(this, ManageService.class);
        // BIND_AUTO_CREATE creates the service if needed; the app list arrives only later, through
        // the listener set in onServiceConnected.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so a filter without this scheme would match
        // none of them.
        filter.addDataScheme("package");
        registerReceiver(packageReceiver, filter);
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.lv_mag);
        RelativeLayout al_rl = (RelativeLayout) findViewById(R.id.mag_rl);
        PanelManager.getInstance().show(this, al_rl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call pairs with one in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unbindService(serviceConnection);
        unregisterReceiver(packageReceiver);
    }

    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ManageService.LocalBinder localBinder = (ManageService.LocalBinder) iBinder;
            ManageService service = localBinder.getService();
            // Each loaded list gets a fresh adapter. A null list sets apps to null but leaves the
            // old adapter on screen, and removeApp then does nothing.
            service.setListener(new ManageService.AppListListener() {
                @Override
                public void onAppListLoaded(List<AppItem> appList) {
                    apps = appList;
                    if (apps != null) {
                        adapter = new AppAdapter(apps, ManagerAlActivity.this);
                        listView.setAdapter(adapter);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * ACTION_DELETE with a package:<name> URI hands the uninstall to the system screen; the list
     * changes only when the removal broadcast arrives.
     */
    public static void uninstallApp(Context context, String packageName) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }

    class AppAdapter extends BaseAdapter {

        private List<AppItem> items;
        private Context context;

        public AppAdapter(List<AppItem> items, Context context) {
            this.context = context;
            this.items = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is the position, so ids shift down by one for entries after a removed one.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row reuses the holder stored in its tag instead of searching its views
            // again.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_list, viewGroup, false);
                holder.iconView = (ImageView) view.findViewById(R.id.item_icon);
                holder.nameView = (TextView) view.findViewById(R.id.item_name);
                holder.uninstallView = (TextView) view.findViewById(R.id.item_uninstall);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            AppItem item = items.get(i);
            holder.iconView.setImageDrawable(item.getIcon());
            holder.nameView.setText(item.getName());
            final String packageName = item.getPackageName();
            // The listener is replaced on every bind, so a recycled row uninstalls the package at
            // its current position, not an earlier one.
            holder.uninstallView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uninstallApp(context, packageName);
                }
            });
            return view;
        }

        class ViewHolder {
            ImageView iconView;
            TextView nameView;
            TextView uninstallView;
        }
    }

    private BroadcastReceiver packageReceiver = new BroadcastReceiver() {

        private String removedPackage;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                // The scheme-specific part is the bare package name, e.g.
                // "package:com.example.app" gives "com.example.app", which removeApp compares with
                // each entry.
                removedPackage = intent.getData().getSchemeSpecificPart();
                removeApp(removedPackage);
            }
        }
    };

    // Drops an uninstalled package from the list; closes the screen when it was the last entry left
    private void removeApp(String packageName) {
        // The list is walked with its iterator so that an entry can be removed during the loop;
        // break stops after the first match, so a duplicate package stays listed.
        if (apps != null && !apps.isEmpty()) {
            Iterator<AppItem> iterator = apps.iterator();
            while (iterator.hasNext()) {
                AppItem item = iterator.next();
                if (packageName.equals(item.getPackageName())) {
                    // The match is the only entry, so no entry remains once it is removed.
                    // Only then does the screen close.
                    if (apps.size() == 1) {
                        // finish only schedules the close, so the entry is still removed and the
                        // adapter notified below.
                        finish();
                    }
                    iterator.remove();
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
