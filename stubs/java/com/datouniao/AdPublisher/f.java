// Stand-in for the Datouniao offer wall's notifier type (the app's receive notifier implements it).
package com.datouniao.AdPublisher;

public interface f {
}
