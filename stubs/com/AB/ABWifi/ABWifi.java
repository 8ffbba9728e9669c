// Stand-in for the ABWifi library: the files only create it; a device's wifi is not rebuilt.
package com.AB.ABWifi;

public class ABWifi {
}
