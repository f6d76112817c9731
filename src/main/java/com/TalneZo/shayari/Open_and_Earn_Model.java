/*
 * Holds one open-and-earn offer: the app's title, icon and download links, package name and open
 * time, all as strings read back through getters.
 */
package com.TalneZo.shayari;

public class Open_and_Earn_Model {

    /**
     * open_time stays text as received; getString in home turns a JSON number into its digits.
     */
    String app_title,icon_url,download_url,package_name,open_time;

    public Open_and_Earn_Model(String app_title, String icon_url, String download_url, String package_name, String open_time) {
        this.app_title = app_title;
        this.icon_url = icon_url;
        this.download_url = download_url;
        this.package_name = package_name;
        this.open_time = open_time;
    }

    public String getApp_title() {
        return app_title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getOpen_time() {
        return open_time;
    }
}
