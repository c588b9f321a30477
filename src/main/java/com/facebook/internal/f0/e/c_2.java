package com.facebook.internal.f0.e;

import c.u.y;

import d.e.p;
import d.e.s;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Upload callback. It deletes every listed report file only when the server answered success true
 * without an error.
 */
public final class c_2 implements p.e {
  public final ArrayList<a_2> a;

  public c_2(ArrayList<a_2> reports) {
    this.a = reports;
  }

  @Override
  public void a(s response) {
    try {
      if (response.c == null && response.b.getBoolean("success")) {
        for (int i = 0; a.size() > i; i++) {
          y.b(a.get(i).a);
        }
      }
    } catch (JSONException e1) {
    }
  }
}
