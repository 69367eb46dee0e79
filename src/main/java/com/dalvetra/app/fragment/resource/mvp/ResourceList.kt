/*
 * Gson model of one resource entry that maps the snake_case JSON keys to properties. Every
 * property is nullable and has a private setter, so values come only from deserialization, and any
 * key missing from the JSON leaves its property null.
 */
package com.dalvetra.app.fragment.resource.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResourceList {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("content")
    var content: String? = null
        private set

    @Expose
    @SerializedName("date")
    var date: String? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("file")
    var file: String? = null
        private set

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
        private set

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
        private set

}
