/*
 * Declares an abstract callback contract for HTTP exchanges: methods take a URI, a whole
 * HttpResponse, header arrays, integer progress values, or a status code with headers, body bytes
 * and an error, plus two boolean queries and three no-argument hooks.
 */
package com.fenlatra.a.a.a;

import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public abstract interface aa
{
  public abstract void a(aa handler, HttpResponse response);

  public abstract void a(URI uri);

  public abstract void a(HttpResponse response);

  public abstract void a(Header[] headers);

  public abstract boolean a();

  public abstract void b(int value);

  public abstract void b(int current, int total);

  public abstract void b(int statusCode, Header[] headers, byte[] body, Throwable error);

  public abstract void b(aa handler, HttpResponse response);

  public abstract boolean b();

  public abstract void f();

  public abstract void g();

  public abstract void h();
}
