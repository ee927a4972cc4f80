/*
 * Wraps a native EC key as a java.security ECPublicKey. The curve parameters are taken once from
 * the key's group in the constructor. The public point, the X.509 encoding, the hash and the text
 * form are read from the native key on every call. equals compares two wrapped keys directly, and
 * for any other ECPublicKey it compares the public point and each curve parameter.
 */
package unnamed;

import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Arrays;

import org.conscrypt.NativeCrypto;

public final class OpenSSLECPublicKey
  implements ECPublicKey, OpenSSLKeyOwner
{
  /**
   * Transient, so default Java serialization leaves both fields null.
   */
  public transient ECParamsHolder paramsHolder;
  public transient OpenSSLKey key;
  
  public OpenSSLECPublicKey(OpenSSLKey paramECKey)
  {
    this.paramsHolder = new ECParamsHolder(new ECKeyData.GroupRef(NativeCrypto.EC_KEY_get1_group(paramECKey.getNativeRef())));
    this.key = paramECKey;
  }
  
  public final ECPoint getPublicPoint()
  {
    // A new ECPoint is decoded from the native key on each call, so getW and equals repeat this
    // native work every time.
    return new ECPointDecoder(this.paramsHolder, new ECKeyData.PointRef(NativeCrypto.EC_KEY_get_public_key(this.key.getNativeRef()))).getECPoint();
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if ((paramObject instanceof OpenSSLECPublicKey))
    {
      OpenSSLECPublicKey localObject1 = (OpenSSLECPublicKey)paramObject;
      // Two instances of this class are equal exactly when their OpenSSLKey objects are equal; the
      // points are not compared.
      return this.key.equals(localObject1.key);
    }
    if (!(paramObject instanceof ECPublicKey)) {
      return false;
    }
    ECPublicKey localObject = (ECPublicKey)paramObject;
    if (!getPublicPoint().equals(localObject.getW()))
    {
      return false;
    }
    else
    {
      paramObject = getParams();
      ECParameterSpec localECParameterSpec = localObject.getParams();
      
      // The curve, generator and order are compared with equals, while the int cofactor is
      // compared with ==.
      return (((ECParameterSpec)paramObject).getCurve().equals(localECParameterSpec.getCurve())) && 
        (((ECParameterSpec)paramObject).getGenerator().equals(localECParameterSpec.getGenerator())) && 
        (((ECParameterSpec)paramObject).getOrder().equals(localECParameterSpec.getOrder())) && 
        (((ECParameterSpec)paramObject).getCofactor() == localECParameterSpec.getCofactor());
    }
  }
  
  public String getAlgorithm()
  {
    return "EC";
  }
  
  public byte[] getEncoded()
  {
    return NativeCrypto.EVP_marshal_public_key(this.key.getNativeRef());
  }
  
  public String getFormat()
  {
    return "X.509";
  }
  
  public OpenSSLKey getOpenSSLKey()
  {
    return this.key;
  }
  
  public ECParameterSpec getParams()
  {
    return this.paramsHolder.getParameterSpec();
  }
  
  public ECPoint getW()
  {
    return getPublicPoint();
  }
  
  public int hashCode()
  {
    // Hashes the same marshalled bytes that getEncoded returns, so keys with equal encodings get
    // equal hashes.
    return Arrays.hashCode(NativeCrypto.EVP_marshal_public_key(this.key.getNativeRef()));
  }
  
  public String toString()
  {
    return NativeCrypto.EVP_PKEY_print_public(this.key.getNativeRef());
  }
}
