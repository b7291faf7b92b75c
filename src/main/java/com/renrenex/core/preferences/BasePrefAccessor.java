/*
 * Wraps a private SharedPreferences file named "pref_" plus the id. Objects go through Java
 * serialization and unwrapped Base64 into a string entry, so saveObject/getObject and
 * saveString/getString share keys; every write uses apply, which persists to disk asynchronously.
 */
package com.renrenex.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.renrenex.core.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One SharedPreferences file per id, holding strings and serialized objects; saving null removes the key.
 */
public class BasePrefAccessor {
	private final SharedPreferences mPreferences;

	public BasePrefAccessor(String uniqueId) {
		mPreferences = BaseApplication.getApplication().getSharedPreferences("pref_" + uniqueId, Context.MODE_PRIVATE);
	}

	public void saveString(String key, String value) {
		mPreferences.edit().putString(key, value).apply();
	}

	public String getString(String key) {
		return mPreferences.getString(key, null);
	}

	public void saveObject(String key, Serializable value) {
		if (value == null) {
			mPreferences.edit().remove(key).apply();
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
			// NO_WRAP must match the flag getObject decodes with.
			saveString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
		} catch (IOException e) {
			// On a serialization failure nothing is written and the old value stays.
			e.printStackTrace();
		}
	}

	public Object getObject(String key) {
		String value = getString(key);
		if (value == null) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
			// Corrupt data or a class that no longer exists yields null, the same as a missing
			// key.
			return null;
		}
	}
}
