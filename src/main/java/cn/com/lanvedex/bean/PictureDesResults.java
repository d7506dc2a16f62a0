package cn.com.lanvedex.bean;

import java.io.Serializable;

/** The pictures of one album. */
public class PictureDesResults extends Result {
}
