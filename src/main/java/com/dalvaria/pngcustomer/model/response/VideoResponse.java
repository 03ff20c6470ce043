/*
 * Describes one video entry read from JSON with Gson, whose SerializedName annotations tie each
 * field to a JSON key of the same name. The fields are final, and the no-argument constructor sets
 * them to empty strings and zero. Getters expose every field except PNGVideosMasterId. Equality,
 * hashing and toString cover all five fields in declaration order.
 */
package com.dalvaria.pngcustomer.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class VideoResponse implements Serializable {
    @SerializedName("Description")
    private final String Description;
    @SerializedName("PNGVideosMasterId")
    private final String PNGVideosMasterId;
    @SerializedName("Title")
    private final String Title;
    @SerializedName("VideoType")
    private final Integer VideoType;
    @SerializedName("YoutubeURl")
    private final String YoutubeURl;

    /**
     * Gson uses a no-argument constructor when one exists and then writes parsed values into the
     * fields reflectively, even final ones. A key missing from the JSON therefore keeps the
     * default set here instead of becoming null.
     */
    public VideoResponse() {
        Integer zero = 0;
        this.Description = "";
        this.PNGVideosMasterId = "";
        this.Title = "";
        this.VideoType = zero;
        this.YoutubeURl = "";
    }

    public final String getDescription() {
        return this.Description;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final Integer getVideoType() {
        return this.VideoType;
    }

    public final String getYoutubeURl() {
        return this.YoutubeURl;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoResponse(Description=");
        sb.append(this.Description);
        sb.append(", PNGVideosMasterId=");
        sb.append(this.PNGVideosMasterId);
        sb.append(", Title=");
        sb.append(this.Title);
        sb.append(", VideoType=");
        sb.append(this.VideoType);
        sb.append(", YoutubeURl=");
        return ToStringHelper.finishString(sb, this.YoutubeURl, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Each cast runs only after the instanceof test has passed, because the || chain stops at
        // the first true test. VideoType compares through Integer.equals, so equal values held in
        // different boxes still match.
        if (!(obj instanceof VideoResponse) || !Intrinsics.areEqual(this.Description, ((VideoResponse) obj).Description) || !Intrinsics.areEqual(this.PNGVideosMasterId, ((VideoResponse) obj).PNGVideosMasterId) || !Intrinsics.areEqual(this.Title, ((VideoResponse) obj).Title) || !Intrinsics.areEqual(this.VideoType, ((VideoResponse) obj).VideoType) || !Intrinsics.areEqual(this.YoutubeURl, ((VideoResponse) obj).YoutubeURl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = 0;
        String description = this.Description;
        int hashCode = (description == null ? 0 : description.hashCode()) * 31;
        String pngVideosMasterId = this.PNGVideosMasterId;
        int hashCode2 = (hashCode + (pngVideosMasterId == null ? 0 : pngVideosMasterId.hashCode())) * 31;
        String title = this.Title;
        int hashCode3 = (hashCode2 + (title == null ? 0 : title.hashCode())) * 31;
        Integer videoType = this.VideoType;
        int hashCode4 = (hashCode3 + (videoType == null ? 0 : videoType.hashCode())) * 31;
        String youtubeURl = this.YoutubeURl;
        if (youtubeURl != null) {
            i = youtubeURl.hashCode();
        }
        // With the constructor's defaults every term is 0 (empty strings and Integer 0), so a
        // default instance hashes to 0.
        return hashCode4 + i;
    }
}
