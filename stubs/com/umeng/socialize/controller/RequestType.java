// Stand-in for the social share SDK's request types, which are not rebuilt here.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
