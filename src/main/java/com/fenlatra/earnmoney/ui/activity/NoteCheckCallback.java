/*
 * Handles the note-check reply for the find screen. An empty, unparsable or nonzero-retcode reply
 * is silently ignored. When retcode is 0 and hasNote is nonzero, it stores imtId as the note id if
 * present and passes the info text to refreshNote.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

class NoteCheckCallback extends ResponseCallback {
	final FindActivity activity;

	NoteCheckCallback(FindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object data) {
		if (data == null || "".equals(data)) {
			return;
		}

		// 返回数据
		JSONObject resposeData = null;
		try {
			resposeData = new JSONObject((String) data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.error(FindActivity.TAG, "checkNote resposeData = " + resposeData);

		if (resposeData == null || resposeData.length() <= 0) {
			return;
		}

		try {
			int retcode = resposeData.getInt("retcode");

			if (retcode == 0) {
				// A missing hasNote counts as 0, so no note is shown.
				int hasNote = resposeData.has("hasNote") ? resposeData
						.getInt("hasNote") : 0;
				if (hasNote != 0) {
					String noteTitle = "";
					String noteMsg = "";
					if (resposeData.has("title")) {
						noteTitle = resposeData.getString("title");
					}
					if (resposeData.has("info")) {
						noteMsg = resposeData.getString("info");
					}
					if (resposeData.has("imtId")) {
						// setNoteId is called only when imtId is present; otherwise the stored
						// note id is left as it was.
						FindActivity.setNoteId(resposeData.getInt("imtId"));
					}

					activity.refreshNote(noteMsg);
				}
			}
		} catch (Exception ex) {
			Logger.error(FindActivity.TAG, ex.getMessage());
		}
	}
}
