/*
 * Encrypts text with AES in CBC mode with PKCS5 padding, using a key and IV held in two static
 * fields, and returns the ciphertext as uppercase hex; it also reverses that process. encrypt
 * turns the plaintext into UTF-8 bytes, enciphers them, then passes the result to
 * parseByte2HexStr. decrypt runs parseHexStr2Byte first and then deciphers, so text round-trips
 * only when both sides use the same key, IV and hex format. Checked failures are printed and end
 * in a null return. A main method strips the outer brackets from a JSON literal and prints it.
 */
package com.example.base.helper.tool;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
	/**
	 * The bytes of this text become the CBC IV on every call; AES needs exactly 16 of them,
	 * otherwise init throws InvalidAlgorithmParameterException and the method returns null.
	 */
	private static String _IV = "12345678abcdefgh";
	/**
	 * Key text shared by encrypt and decrypt; its bytes must number 16, 24 or 32, else init throws
	 * InvalidKeyException and the method returns null.
	 */
	private static String _KEY = "YOUR_AES_KEY_16B";
	/**
	 * aes 加密
	 * @param encData 明文
	 * @return 十六进制密文
	 */
	public static String encrypt(String encData) {
		try {
			// A fresh Cipher is built on each call, so no cipher instance is shared between calls.
			Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
			byte[]raw = _KEY.getBytes();
			SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
		 	cipher.init(Cipher.ENCRYPT_MODE, keySpec,new IvParameterSpec(_IV.getBytes()));
			// PKCS5 padding rounds the output up to a whole 16-byte block and always adds at least
			// one byte: 5 UTF-8 bytes become 16 and 16 become 32, giving 32 or 64 hex characters.
			// A null encData throws NullPointerException here, which no catch handles.
			byte[] encrypted = cipher.doFinal(encData.getBytes("utf-8"));
			return parseByte2HexStr(encrypted);
		
		 } catch (NoSuchAlgorithmException e) {
	            e.printStackTrace();
	        } catch (NoSuchPaddingException e) {
	            e.printStackTrace();
	        } catch (InvalidKeyException e) {
	            e.printStackTrace();
	        } catch (UnsupportedEncodingException e) {
	            e.printStackTrace();
	        } catch (IllegalBlockSizeException e) {
	            e.printStackTrace();
	        } catch (BadPaddingException e) {
	            e.printStackTrace();
	        } catch (InvalidAlgorithmParameterException e) {
				e.printStackTrace();
			}
	        // Reached only after one of the caught checked exceptions, so callers must treat null
	        // as failure.
	        return null;
	 }
	   
	/*
	 * aes 解密十六进制密文
	 */
	public static String decrypt(String encData) { 
		try { 
			byte[]raw =_KEY.getBytes("ASCII");
			SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
			Cipher cipher=Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, keySpec,new IvParameterSpec(_IV.getBytes()));
			// Ciphertext whose length is not a multiple of 16 raises IllegalBlockSizeException,
			// and a wrong key or IV typically raises BadPaddingException; both end in null. A
			// non-hex character throws NumberFormatException from parseHexStr2Byte, which is not
			// caught.
			byte[] original=cipher.doFinal(parseHexStr2Byte(encData));
	
			// Reads the plaintext back as UTF-8, the same encoding encrypt applied before
			// enciphering.
			return new String(original,"utf-8");
		} catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        return null;
	}
    /* 
     * byte数组转十六进制字符串
     */  
    public static String parseByte2HexStr(byte buf[]) {  
            StringBuffer sb = new StringBuffer();  
            for (int i = 0; i < buf.length; i++) {  
                    // Masking with 0xFF maps the signed byte into 0..255, so byte -1 gives ff
                    // rather than ffffffff.
                    String hex = Integer.toHexString(buf[i] & 0xFF);  
                    // Left-pads single digits so every byte takes exactly two characters: byte 10
                    // gives a, which becomes 0A.
                    if (hex.length() == 1) {  
                            hex = '0' + hex;  
                    }  
                    sb.append(hex.toUpperCase());  
            }  
            return sb.toString();  
    }
    /** 
     * 十六进制字符串转byte数组
     */  
    public static byte[] parseHexStr2Byte(String hexStr) {  
            // Empty input yields null rather than an empty array.
            if (hexStr.length() < 1)  
                    return null;  
            // Integer division drops a trailing odd character: ABC yields one byte, 0xAB.
            byte[] result = new byte[hexStr.length()/2];  
            for (int i = 0;i< hexStr.length()/2; i++) {  
                    int high = Integer.parseInt(hexStr.substring(i*2, i*2+1), 16);  
                    int low = Integer.parseInt(hexStr.substring(i*2+1, i*2+2), 16);  
                    // Joins the two nibbles: F and F give 15*16+15 = 255, which the cast stores as
                    // -1.
                    result[i] = (byte) (high * 16 + low);  
            }  
            return result;  
    } 
	
	 /**
	  * JSON array literal that only main reads and reassigns.
	  */
	 static String nums = "[{\"id\":\"892d74bd7059479db2d7f14b0421b07f\",\"isNewRecord\":false,\"parentId\":\"08c8f7a6866946d1a1e51ca4fb411e15\",\"name\":\"技术报刊\",\"childList\":[{\"id\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"苹果专刊\",\"childList\":[{\"id\":\"7c0030c00eba493283915a5aac031c49\",\"isNewRecord\":false,\"parentId\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"name\":\"病虫草害\"},{\"id\":\"b34b73d4f94140b689832d84a12215a2\",\"isNewRecord\":false,\"parentId\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"name\":\"肥水管理\"},{\"id\":\"ca197749793f44b1a1131761daa954f3\",\"isNewRecord\":false,\"parentId\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"name\":\"栽培管理\"},{\"id\":\"6fcc72d1061849718328ec09301f2bdc\",\"isNewRecord\":false,\"parentId\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"name\":\"示范果园\"},{\"id\":\"0938be5927f847c2b88a12f25be1d2e4\",\"isNewRecord\":false,\"parentId\":\"85922831aaad4f0e9a3aa0d5b117ec46\",\"name\":\"派活单\"}]},{\"id\":\"2acf183f89e7439cb61754de8230f191\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"桃树专刊\"},{\"id\":\"88c2105b8c6e42c3bec66d2a5d70c3c9\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"核桃专刊\"},{\"id\":\"be9bcb6d096d4c53be0c06ffbaee5bfe\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"杏树专刊\"},{\"id\":\"9505e7b248874e8abe98d771768b7fca\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"枣树专刊\"},{\"id\":\"63d1bd3e18a64d2094cf473495106f72\",\"isNewRecord\":false,\"parentId\":\"892d74bd7059479db2d7f14b0421b07f\",\"name\":\"其他专刊\"}]},{\"id\":\"565e9d00e0d441c3bfdad8a178ae2e0a\",\"isNewRecord\":false,\"parentId\":\"08c8f7a6866946d1a1e51ca4fb411e15\",\"name\":\"技术视频\",\"childList\":[{\"id\":\"cc618d1f31b44d7481eb4ecb79b320f1\",\"isNewRecord\":false,\"parentId\":\"565e9d00e0d441c3bfdad8a178ae2e0a\",\"name\":\"大讲堂\"},{\"id\":\"b2dd8ec6c57a4bd2b21b279d0e3a5882\",\"isNewRecord\":false,\"parentId\":\"565e9d00e0d441c3bfdad8a178ae2e0a\",\"name\":\"跟我学\"},{\"id\":\"457e4d9e9f9648218ee492eb429701a9\",\"isNewRecord\":false,\"parentId\":\"565e9d00e0d441c3bfdad8a178ae2e0a\",\"name\":\"访谈录\"},{\"id\":\"8322c68abd40486a910aaeacc6db6600\",\"isNewRecord\":false,\"parentId\":\"565e9d00e0d441c3bfdad8a178ae2e0a\",\"name\":\"听讲座\"}]},{\"id\":\"59a99a670b344344a811f4d3ad33d6e3\",\"isNewRecord\":false,\"parentId\":\"08c8f7a6866946d1a1e51ca4fb411e15\",\"name\":\"最美果园\"},{\"id\":\"3bab22ea39b84a0ca888aa58a742c8e9\",\"isNewRecord\":false,\"parentId\":\"08c8f7a6866946d1a1e51ca4fb411e15\",\"name\":\"上榜专家\"}]";
	 public static void main(String[] args) {
		 // When the text starts with [, the first and last characters are cut off, so only the
		 // content inside the outer brackets is printed; the static field itself is overwritten.
		 if (nums.substring(0, 1).equals("[")) {
			 nums = nums.substring(1, nums.length() - 1);
				}
		System.out.print( nums);
	}
}
