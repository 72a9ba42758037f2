/*
 * Serializable holder for one audio track. Gson fills keyId, name, url and duration from the JSON
 * keys key_id, audio_name, audio_url and duration, while the start and end points and the state
 * flags are set in code. getDurationText formats a seconds count as mm:ss, and getAudioFileName
 * picks the name for asset files and the key id otherwise.
 */
package com.privoza.networklibs.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MusicOnline implements Serializable {
	@SerializedName("key_id")
	private String keyId;
	@SerializedName("audio_name")
	private String name;
	@SerializedName("audio_url")
	private String url;
	@SerializedName("duration")
	private int duration;
	/**
	 * Not mapped by Gson; read by getDurationText(DOT) and formatted the same way as duration.
	 */
	private int durationStart;
	private int durationEnd;
	private boolean isAssetAudioFile;
	private boolean isPlayer;
	private boolean isLoading;
	private boolean isDownload = false;
	private boolean isSelected;
	
	public int getDuration() {
		return duration;
	}
	
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
	public String getKeyId() {
		return keyId;
	}
	
	public void setKeyId(String audioId) {
		this.keyId = audioId;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String audio) {
		this.url = audio;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Uses durationStart for START and durationEnd for anything else, including null; 125 gives 2
	 * min 5 s, printed "02:05", and zero or negative gives "00:00".
	 */
	public String getDurationText(MusicOnline.DOT dot) {
		int duration;
		if (dot == MusicOnline.DOT.START) duration = durationStart;
		else duration = durationEnd;
		if (duration > 0) {
			int min = (duration / 60);
			int second = (duration % 60);
			// Only padding is applied, with no upper cap on minutes: 6000 prints "100:00".
			return (min >= 10 ? min : ("0" + min)) + ":" + (second >= 10 ? second : "0" + second);
		} else {
			return "00:00";
		}
	}
	
	public String getAudioFileName() {
		// Asset audio files are named by the track name, all others by keyId.
		if (isAssetAudioFile) return name;
		return keyId;
	}
	
	public enum DOT {
		START, END
	}
	
	public boolean isAssetAudioFile() {
		return isAssetAudioFile;
	}
	
	public void setAssetAudioFile(boolean assetAudioFile) {
		isAssetAudioFile = assetAudioFile;
	}
	
	public int getDurationStart() {
		return durationStart;
	}
	
	public void setDurationStart(int durationStart) {
		this.durationStart = durationStart;
	}
	
	public int getDurationEnd() {
		return durationEnd;
	}
	
	public void setDurationEnd(int durationEnd) {
		this.durationEnd = durationEnd;
	}
	
	/**
	 * Same formatting for the Gson-filled duration: 59 gives "00:59", 600 gives "10:00".
	 */
	public String getDurationText() {
		if (duration > 0) {
			int min = (duration / 60);
			int second = (duration % 60);
			return (min >= 10 ? min : ("0" + min)) + ":" + (second >= 10 ? second : "0" + second);
		} else {
			return "00:00";
		}
	}
	
	public boolean isPlayer() {
		return isPlayer;
	}
	
	public void setPlayer(boolean play) {
		isPlayer = play;
	}
	
	public boolean isDownload() {
		return isDownload;
	}
	
	public void setDownload(boolean download) {
		isDownload = download;
	}
	
	public boolean isLoading() {
		return isLoading;
	}
	
	public void setLoading(boolean loading) {
		isLoading = loading;
	}
	
	public boolean isSelected() {
		return isSelected;
	}
	
	public void setSelected(boolean select) {
		this.isSelected = select;
	}
	
	@Override
	public String toString() {
		// Prints only the three timing fields; name, url, key id and flags are left out.
		return new StringBuilder("MusicOnline{").append("duration=").append(duration).append(", durationStart=").append(durationStart).append(", durationEnd=").append(durationEnd).append('}').toString();
	}
}
