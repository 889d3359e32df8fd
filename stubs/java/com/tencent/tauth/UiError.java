// Stand-in for the Tencent (QQ) open SDK's error report.
package com.tencent.tauth;

public class UiError {
}
