package com.belrarix.gpsdrivingroute.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import com.belrarix.gpsdrivingroute.offlinemapsdownload.MapDownloadResource;
import com.belrarix.gpsdrivingroute.offlinemapsdownload.MapsDAO;
import com.zentatec.ngx.packages.SKPackage;
import com.zentatec.ngx.packages.SKPackageManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Written from its callers: the map downloads screen. It lists the installed map packages with their sizes
 * and keeps the download records (mapsDAO, allMapResources) that the map screen saves on exit.
 */
public class ResourceDownloadsListActivity extends AppCompatActivity {
    public static MapsDAO mapsDAO;
    public static Map<String, MapDownloadResource> allMapResources = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mapsDAO == null) {
            mapsDAO = new MapsDAO();
        }
        List<String> rows = new ArrayList<>();
        for (SKPackage skPackage : SKPackageManager.getInstance().getInstalledPackages()) {
            rows.add(skPackage.getName() + " (" + skPackage.getSize() / (1024 * 1024) + " MB)");
            allMapResources.put(skPackage.getName(), new MapDownloadResource(skPackage.getName()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
