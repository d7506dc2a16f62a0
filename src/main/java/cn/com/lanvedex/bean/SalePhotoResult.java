package cn.com.lanvedex.bean;

import java.io.Serializable;

/** The photos of one shop album. */
public class SalePhotoResult extends Result {
}
