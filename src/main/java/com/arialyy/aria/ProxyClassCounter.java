/*
 * Maps task type names to sets of class names, filled once in the constructor with one download
 * entry. Only getDownloadCounter returns a set; the upload, group and group-sub getters return
 * null because their keys are never put.
 */
package com.arialyy.aria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProxyClassCounter {

    private Map<String, Set<String>> typeMapping = new HashMap<>();

    public ProxyClassCounter() {
        Set<String> downloadSet = new HashSet<>();
        downloadSet.add("com.valsavia.wififathersecond.SpeedTestActivity");
        typeMapping.put("download", downloadSet);
    }

    public final Set<String> getDownloadCounter() {
        return typeMapping.get("download");
    }

    public final Set<String> getUploadCounter() {
        return typeMapping.get("upload");
    }

    public final Set<String> getDownloadGroupCounter() {
        return typeMapping.get("downloadGroup");
    }

    public final Set<String> getDownloadGroupSubCounter() {
        return typeMapping.get("downloadGroupSub");
    }
}
