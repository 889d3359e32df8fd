/*
 * Implements a 64-bit block cipher with a 16-byte key and 16 TEA rounds, used in a chaining mode
 * with framing. Encryption writes one header byte whose low 3 bits hold a pad count, then that
 * many random bytes, two random salt bytes, the data and seven zero bytes, so output length is
 * input plus 10 plus padding, rounded to a multiple of 8. Each block is XORed with the previous
 * ciphertext before encryption and with the previous pre-encryption block after it. Decryption
 * reverses this and rejects bad lengths or a nonzero trailer. All progress lives in instance
 * fields, so one call must finish before another starts on the same instance.
 */
package com.tencent.weibo.sdk.android.component.sso.a;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

public class b_2
{
  // block currently being filled for encryption
  private byte[] a;
  // previous block used for chaining
  private byte[] b;
  // output buffer
  private byte[] c;
  // write position in the output buffer
  private int d;
  // position of the previous block
  private int e;
  // index inside the current block
  private int f;
  // padding counter
  private int g;
  // 16-byte key
  private byte[] h;
  // number of input bytes consumed while decrypting
  private int j;
  /**
   * True only until the first block is chained, so that block is XORed with the zeroed b instead
   * of earlier output.
   */
  private boolean i = true;
  private Random k;

  public b_2()
  {
    // SecureRandom supplies the header, padding and salt bytes.
    this.k = new SecureRandom();
  }

  // Reads up to 8 big-endian bytes as an unsigned number.
  public static long a(byte[] data, int offset, int length)
  {
    long l = 0L;
    int end = length > 8 ? offset + 8 : offset + length;
    while (offset < end)
      l = l << 8 | data[offset++] & 0xFF;
    // Callers read 4 bytes, so the high half is zero and the result is the unsigned 32-bit value.
    l = l >>> 32 | 0xFFFFFFFFL & l;
    return l;
  }

  // Chains the filled block with the previous one, encrypts it and appends it to the output.
  private void a()
  {
    int i = 0;
    while (i < 8)
    {
      if (this.i)
        this.a[i] = (byte)(this.a[i] ^ this.b[i]);
      else
        this.a[i] = (byte)(this.a[i] ^ this.c[(this.e + i)]);
      i++;
    }
    // The encrypted block is written at d; c was sized in advance, so d stays in range.
    System.arraycopy(a(this.a), 0, this.c, this.d, 8);
    for (i = 0; i < 8; i++)
      this.c[(this.d + i)] = (byte)(this.c[(this.d + i)] ^ this.b[i]);
    // Keeps the pre-encryption block so the next output block can be XORed with it.
    System.arraycopy(this.a, 0, this.b, 0, 8);
    this.e = this.d;
    this.d += 8;
    this.f = 0;
    this.i = false;
  }

  private byte[] a(int length)
  {
    byte[] bytes = new byte[length];
    this.k.nextBytes(bytes);
    return bytes;
  }

  // Encrypts one 8-byte block with 16 TEA rounds.
  private byte[] a(byte[] block)
  {
    byte[] result = null;
    try
    {
      int rounds = 16;
      long y = a(block, 0, 4);
      long z = a(block, 4, 4);
      long k0 = a(this.h, 0, 4);
      long k1 = a(this.h, 4, 4);
      long k2 = a(this.h, 8, 4);
      long k3 = a(this.h, 12, 4);
      long sum = 0L;
      // Masking the 64-bit complement gives 0x9E3779B9, the TEA delta.
      long rawDelta = ~0x61c88646L;
      long delta = 0xFFFFFFFFL & rawDelta;
      while (rounds-- > 0)
      {
        sum = 0xFFFFFFFFL & sum + delta;
        // Addition binds tighter than XOR, so this is ((z<<4)+k0) ^ (z+sum) ^ ((z>>>5)+k1); bits
        // past 32 are dropped by the mask.
        y += (z << 4) + k0 ^ z + sum ^ (z >>> 5) + k1;
        y = 0xFFFFFFFFL & y;
        z += (y << 4) + k2 ^ y + sum ^ (y >>> 5) + k3;
        z = 0xFFFFFFFFL & z;
      }
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(8);
      DataOutputStream dataStream = new DataOutputStream(byteStream);
      // writeInt emits the low 32 bits big-endian, matching how the words were read.
      dataStream.writeInt((int)y);
      dataStream.writeInt((int)z);
      dataStream.close();
      result = byteStream.toByteArray();
    }
    catch (IOException ex)
    {
    }
    return result;
  }

  // Decrypts the 8-byte block at the given offset with 16 TEA rounds.
  private byte[] a(byte[] data, int offset)
  {
    byte[] result = null;
    try
    {
      int rounds = 16;
      long y = a(data, offset, 4);
      long z = a(data, offset + 4, 4);
      long k0 = a(this.h, 0, 4);
      long k1 = a(this.h, 4, 4);
      long k2 = a(this.h, 8, 4);
      long k3 = a(this.h, 12, 4);
      // 0xE3779B90 is 16 times the delta modulo 2^32, i.e. the sum after all 16 encryption rounds,
      // which decryption unwinds.
      long sum = ~0x1c88646fL & 0xFFFFFFFFL;
      long delta = ~0x61c88646L & 0xFFFFFFFFL;
      while (rounds-- > 0)
      {
        z -= (y << 4) + k2 ^ y + sum ^ (y >>> 5) + k3;
        z &= 4294967295L;
        y -= (z << 4) + k0 ^ z + sum ^ (z >>> 5) + k1;
        y &= 4294967295L;
        sum -= delta;
        sum &= 4294967295L;
      }
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(8);
      DataOutputStream dataStream = new DataOutputStream(byteStream);
      dataStream.writeInt((int)y);
      dataStream.writeInt((int)z);
      dataStream.close();
      result = byteStream.toByteArray();
    }
    catch (IOException ex)
    {
    }
    return result;
  }

  private int b()
  {
    return this.k.nextInt();
  }

  // Reads the next encrypted block into the chaining block and decrypts it.
  private boolean b(byte[] data, int offset, int length)
  {
    for (this.f = 0; this.f < 8; this.f += 1)
    {
      // Input is exhausted, so no further block is decrypted and the caller's remaining loops end.
      if (this.j + this.f >= length)
        return true;
      // Folds the next ciphertext into b, so after decryption b equals plaintext XOR previous
      // ciphertext.
      this.b[this.f] = (byte)(this.b[this.f] ^ data[(offset + this.d + this.f)]);
    }
    this.b = b(this.b);
    if (this.b == null)
      return false;
    this.j += 8;
    this.d += 8;
    this.f = 0;
    return true;
  }

  /**
   * Decrypts an 8-byte block from its start.
   */
  private byte[] b(byte[] block)
  {
    return a(block, 0);
  }

  // Decrypts the data; returns null when the length or the padding is invalid.
  public byte[] a(byte[] data, int offset, int length, byte[] key)
  {
    this.e = 0;
    this.d = 0;
    this.h = key;
    // A zero block stands in for the previous ciphertext while the first block is unwound.
    byte[] buffer = new byte[offset + 8];
    if (length % 8 != 0)
      return null;
    if (length < 16)
      return null;
    this.b = a(data, offset);
    // Low 3 bits of the first decrypted byte give the pad count; with a 16-byte input and pad 1,
    // remaining is 16-1-10 = 5 data bytes.
    this.f = (this.b[0] & 0x7);
    int remaining = length - this.f - 10;
    if (remaining < 0)
      return null;
    int index = offset;
    while (index < buffer.length)
    {
      buffer[index] = 0;
      index++;
    }
    this.c = new byte[remaining];
    this.e = 0;
    this.d = 8;
    this.j = 8;
    // Skips the header byte and the pad bytes; the loop below then skips the two salt bytes.
    this.f += 1;
    this.g = 1;
    while (this.g <= 2)
    {
      if (this.f < 8)
      {
        this.f += 1;
        this.g += 1;
      }
      if (this.f == 8)
      {
        if (!b(data, offset, length))
          return null;
        buffer = data;
      }
    }
    index = 0;
    while (remaining != 0)
    {
      if (this.f < 8)
      {
        // Plaintext is the previous ciphertext byte XOR the decrypted chained value.
        this.c[index] = (byte)(buffer[(this.e + offset + this.f)] ^ this.b[this.f]);
        index += 1;
        remaining--;
        this.f += 1;
      }
      if (this.f != 8)
        continue;
      // e now points at the ciphertext block just consumed, used for the XOR above.
      this.e = (this.d - 8);
      if (!b(data, offset, length))
        return null;
      buffer = data;
    }
    this.g = 1;
    while (this.g < 8)
    {
      if (this.f < 8)
      {
        // Each of the seven trailer bytes must decode to zero, otherwise the key or data is
        // rejected.
        if ((buffer[(this.e + offset + this.f)] ^ this.b[this.f]) != 0)
          return null;
        this.f += 1;
      }
      if (this.f == 8)
      {
        this.e = this.d;
        if (!b(data, offset, length))
          return null;
        buffer = data;
      }
      this.g += 1;
    }
    return this.c;
  }

  public byte[] a(byte[] data, byte[] key)
  {
    // Encrypts the whole array, though it shares the a name with the decrypt overloads.
    return b(data, 0, data.length, key);
  }

  // Decrypts the data, falling back to random bytes of the given length.
  public byte[] a(byte[] data, byte[] key, int fallbackLength)
  {
    // Any null from decryption, such as a length not a multiple of 8, selects the random fallback.
    byte[] result = a(data, 0, data.length, key);
    if (result == null)
      result = a(fallbackLength);
    return result;
  }

  // Encrypts the data with random padding and block chaining.
  public byte[] b(byte[] data, int offset, int length, byte[] key)
  {
    this.a = new byte[8];
    this.b = new byte[8];
    this.f = 1;
    this.g = 0;
    this.e = 0;
    this.d = 0;
    this.h = key;
    this.i = true;
    // For length 5, (5+10)%8 = 7, so the pad is 1 and the output is 5+1+10 = 16 bytes.
    this.f = ((length + 10) % 8);
    if (this.f != 0)
      this.f = (8 - this.f);
    this.c = new byte[length + this.f + 10];
    // Random high 5 bits carry the pad count in the low 3 bits, which decryption reads back.
    this.a[0] = (byte)(b() & 0xF8 | this.f);
    for (int i = 1; i <= this.f; i++)
      this.a[i] = (byte)(b() & 0xFF);
    // f is the next free slot after the header and pad bytes, e.g. slot 2 when the pad is 1.
    this.f += 1;
    for (int i = 0; i < 8; i++)
      this.b[i] = 0;
    this.g = 1;
    while (this.g <= 2)
    {
      if (this.f < 8)
      {
        // Writes the two salt bytes, chaining a block whenever one fills.
        this.a[(this.f++)] = (byte)(b() & 0xFF);
        this.g += 1;
      }
      if (this.f == 8)
        a();
    }
    while (length > 0)
    {
      if (this.f < 8)
      {
        this.a[(this.f++)] = data[(offset++)];
        length--;
      }
      if (this.f == 8)
        a();
    }
    this.g = 1;
    // Seven zero bytes close the last block; for length 5 they fill slots 1 to 7 of the second
    // block.
    while (this.g <= 7)
    {
      if (this.f < 8)
      {
        this.a[(this.f++)] = 0;
        this.g += 1;
      }
      if (this.f == 8)
        a();
    }
    return this.c;
  }
}
