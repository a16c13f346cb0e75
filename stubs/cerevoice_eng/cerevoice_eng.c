/*
 * STAND-IN for the native speech engine library that the Java binding in
 * com.rensavio.cerevoice_eng loads as "cerevoice_eng". The real engine is outside code that
 * cannot be had here; this plain replacement implements the binding's native methods so that
 * its jobs run. It makes no real speech:
 * - a voice is a text file of KEY=VALUE lines; SAMPLE_RATE is required, the other keys
 *   (NAME, LANGUAGE, COUNTRY, SYNTH_TYPE, ...) are answered to the voice questions as written;
 * - speaking splits the text into words and gives each letter one phone: a tone of 80 ms
 *   (clamped by CPRCEN_channel_set_phone_min_max) whose pitch follows the letter, with a pause
 *   of one phone between words, and one CPRC_ABUF_TRANS_WORD entry per word;
 * - audio files are 16-bit mono RAW, RIFF (WAVE) or AIFF;
 * - it validates no licence: calls that hand it one are refused as an invalid licence would be.
 * Handles are addresses of its own structs, channels are numbered from 1; 0 means failure.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define F(name) Java_com_rensavio_cerevoice_1eng_cerevoice_1engJNI_##name
#define JE JNIEnv *env, jclass cls
#define P(type, h) ((type *)(intptr_t)(h))
#define H(ptr) ((jlong)(intptr_t)(ptr))
#define GETTER(jname, jtype, type, field) \
  JNIEXPORT jtype JNICALL F(jname)(JE, jlong h) { return P(type, h)->field; }
#define MAX_VOICES 16
#define MAX_CHANNELS 64
#define PHONE_MS 80

enum { FMT_RAW, FMT_RIFF, FMT_AIFF };
enum { TRANS_PHONE, TRANS_WORD };
enum { BOUNDARY_PHONE };

typedef struct {
  char *name;
  int type;
  float start, end;
  void *dsp;
  char *phone;
  char stress;
  int sapi_viseme, disney_viseme, sapi_phoneid, mac_phoneid, sylval;
} CPRC_abuf_trans;

typedef struct {
  short *wav;
  int wav_sz, srate, wav_mk, wav_done;
  CPRC_abuf_trans *trans;
  int trans_sz;
} CPRC_abuf;

typedef struct {
  short *wavdata;
  int size, sample_rate;
} CPRCEN_wav;

typedef struct {
  int _size;
  unsigned char *_buffer;
} CPTP_fixedbuf;

typedef struct {
  int n;
  char **keys, **vals;
} voice;

typedef void (*abuf_callback)(CPRC_abuf *, void *);

typedef struct {
  voice *voice;
  CPRC_abuf *abuf;
  char *file, *last_spurt;
  int fmt, phone_min, phone_max;
  jobject listener;
  void *userdata;
  abuf_callback fncb;
} channel;

typedef struct {
  voice *voices[MAX_VOICES];
  int nvoices;
  channel *chans[MAX_CHANNELS];
  int speak_chan;
  CPRCEN_wav wav;
} engine;

/* ---- helpers ---- */

static char *jstr(JNIEnv *env, jstring s) {
  if (!s) return NULL;
  const char *c = (*env)->GetStringUTFChars(env, s, NULL);
  char *copy = strdup(c);
  (*env)->ReleaseStringUTFChars(env, s, c);
  return copy;
}

static jstring str_out(JNIEnv *env, const char *s) {
  return s ? (*env)->NewStringUTF(env, s) : NULL;
}

static int readable(const char *path) {
  FILE *f = path ? fopen(path, "rb") : NULL;
  if (f) fclose(f);
  return f != NULL;
}

static void voice_free(voice *v) {
  if (!v) return;
  for (int i = 0; i < v->n; i++) {
    free(v->keys[i]);
    free(v->vals[i]);
  }
  free(v->keys);
  free(v->vals);
  free(v);
}

static const char *voice_get(voice *v, const char *key) {
  for (int i = 0; v && key && i < v->n; i++)
    if (strcmp(v->keys[i], key) == 0) return v->vals[i];
  return NULL;
}

static int voice_srate(voice *v) {
  const char *r = voice_get(v, "SAMPLE_RATE");
  return r ? atoi(r) : 0;
}

/* Reads KEY=VALUE lines; a file that cannot be read, or has no usable SAMPLE_RATE, gives NULL. */
static voice *voice_read(const char *path) {
  FILE *f = path ? fopen(path, "r") : NULL;
  if (!f) return NULL;
  voice *v = calloc(1, sizeof *v);
  char line[1024];
  while (fgets(line, sizeof line, f)) {
    line[strcspn(line, "\r\n")] = 0;
    char *eq = strchr(line, '=');
    if (!eq || eq == line) continue;
    *eq = 0;
    v->keys = realloc(v->keys, (v->n + 1) * sizeof *v->keys);
    v->vals = realloc(v->vals, (v->n + 1) * sizeof *v->vals);
    v->keys[v->n] = strdup(line);
    v->vals[v->n++] = strdup(eq + 1);
  }
  fclose(f);
  if (voice_srate(v) <= 0) {
    voice_free(v);
    return NULL;
  }
  return v;
}

static int engine_add_voice(engine *e, const char *path) {
  voice *v = e && e->nvoices < MAX_VOICES ? voice_read(path) : NULL;
  if (!v) return 0;
  e->voices[e->nvoices++] = v;
  return 1;
}

static channel *chan(engine *e, int ch) {
  return e && ch >= 1 && ch <= MAX_CHANNELS ? e->chans[ch - 1] : NULL;
}

/* Frees the entries from keep on. */
static void trans_truncate(CPRC_abuf *a, int keep) {
  for (int i = keep; i < a->trans_sz; i++) {
    free(a->trans[i].name);
    free(a->trans[i].phone);
  }
  if (keep < a->trans_sz) a->trans_sz = keep;
}

static void abuf_free(CPRC_abuf *a) {
  if (!a) return;
  trans_truncate(a, 0);
  free(a->trans);
  free(a->wav);
  free(a);
}

/* Appends a copy of t, its times moved by shift seconds. */
static void trans_push(CPRC_abuf *a, CPRC_abuf_trans t, float shift) {
  a->trans = realloc(a->trans, (a->trans_sz + 1) * sizeof *a->trans);
  t.name = t.name ? strdup(t.name) : NULL;
  t.phone = t.phone ? strdup(t.phone) : NULL;
  t.start += shift;
  t.end += shift;
  a->trans[a->trans_sz++] = t;
}

static void abuf_add_samples(CPRC_abuf *a, const short *s, int n) {
  a->wav = realloc(a->wav, (a->wav_sz + n + 1) * sizeof *a->wav);
  if (s) memcpy(a->wav + a->wav_sz, s, n * sizeof *s);
  else memset(a->wav + a->wav_sz, 0, n * sizeof *a->wav);
  a->wav_sz += n;
}

static int is_word_char(unsigned char c) {
  return (c >= '0' && c <= '9') || ((c | 32) >= 'a' && (c | 32) <= 'z') || c >= 0x80;
}

/* Appends the speech of text to a: one tone per letter, one phone of silence between words. */
static void synth(CPRC_abuf *a, channel *c, const char *text) {
  int phone = a->srate * PHONE_MS / 1000;
  if (c->phone_min > 0 && phone < a->srate * c->phone_min / 1000) phone = a->srate * c->phone_min / 1000;
  if (c->phone_max > 0 && phone > a->srate * c->phone_max / 1000) phone = a->srate * c->phone_max / 1000;
  if (phone < 1) phone = 1;
  for (const char *p = text ? text : ""; *p;) {
    if (!is_word_char((unsigned char)*p)) {
      p++;
      continue;
    }
    const char *w = p;
    while (*p && is_word_char((unsigned char)*p)) p++;
    if (a->trans_sz > 0) abuf_add_samples(a, NULL, phone);
    int start = a->wav_sz;
    abuf_add_samples(a, NULL, (int)(p - w) * phone);
    double phase = 0;
    for (int i = 0; i < (p - w) * phone; i++) {
      phase += 2 * M_PI * (150 + 10 * ((unsigned char)w[i / phone] % 32)) / a->srate;
      a->wav[start + i] = (short)(8000 * sin(phase));
    }
    char *name = strndup(w, p - w);
    trans_push(a, (CPRC_abuf_trans){.name = name, .type = TRANS_WORD, .start = (float)start / a->srate,
                                    .end = (float)a->wav_sz / a->srate}, 0);
    free(name);
  }
  a->wav_done = a->wav_sz;
}

static CPRC_abuf *abuf_copy(CPRC_abuf *a) {
  CPRC_abuf *b = calloc(1, sizeof *b);
  b->srate = a->srate;
  abuf_add_samples(b, a->wav, a->wav_sz);
  for (int i = 0; i < a->trans_sz; i++) trans_push(b, a->trans[i], 0);
  b->wav_mk = a->wav_mk;
  b->wav_done = a->wav_done;
  return b;
}

static void put_le(unsigned char *p, uint32_t v, int n) {
  for (int i = 0; i < n; i++) p[i] = (unsigned char)(v >> (8 * i));
}

static void put_be(unsigned char *p, uint32_t v, int n) {
  for (int i = 0; i < n; i++) p[i] = (unsigned char)(v >> (8 * (n - 1 - i)));
}

/* Fills the header of a 16-bit mono file holding data_bytes of samples; returns its length. */
static int header(unsigned char *h, int fmt, int srate, uint32_t data_bytes) {
  if (fmt == FMT_RIFF) {
    memcpy(h, "RIFF\0\0\0\0WAVEfmt \x10\0\0\0\x01\0\x01\0", 24);
    put_le(h + 4, 36 + data_bytes, 4);
    put_le(h + 24, srate, 4);
    put_le(h + 28, srate * 2, 4);
    put_le(h + 32, 2, 2);
    put_le(h + 34, 16, 2);
    memcpy(h + 36, "data", 4);
    put_le(h + 40, data_bytes, 4);
    return 44;
  }
  if (fmt == FMT_AIFF) {
    memset(h, 0, 54);
    memcpy(h, "FORM\0\0\0\0AIFFCOMM\0\0\0\x12\0\x01", 22);
    put_be(h + 4, 46 + data_bytes, 4);
    put_be(h + 22, data_bytes / 2, 4);
    put_be(h + 26, 16, 2);
    /* sample rate as an 80-bit extended float */
    uint32_t m = (uint32_t)srate;
    int exp = 16383 + 31;
    while (m && !(m & 0x80000000u)) {
      m <<= 1;
      exp--;
    }
    put_be(h + 28, m ? exp : 0, 2);
    put_be(h + 30, m, 4);
    memcpy(h + 38, "SSND", 4);
    put_be(h + 42, 8 + data_bytes, 4);
    return 54;
  }
  return 0;
}

static void put_samples(unsigned char *out, const short *s, int n, int fmt) {
  for (int i = 0; i < n; i++) {
    if (fmt == FMT_AIFF) put_be(out + 2 * i, (uint16_t)s[i], 2);
    else put_le(out + 2 * i, (uint16_t)s[i], 2);
  }
}

/* Appends n samples to the audio file at path, creating it, and rewrites its header. */
static int audio_append(const char *path, int fmt, int srate, const short *s, int n) {
  FILE *f = path ? fopen(path, "r+b") : NULL;
  if (!f && path) f = fopen(path, "w+b");
  if (!f) return 0;
  unsigned char h[54];
  int hl = header(h, fmt, srate, 0);
  fseek(f, 0, SEEK_END);
  long size = ftell(f);
  if (size < hl) {
    fseek(f, 0, SEEK_SET);
    fwrite(h, 1, hl, f);
    size = hl;
  }
  unsigned char *buf = malloc(2 * (size_t)n + 1);
  put_samples(buf, s, n, fmt);
  fwrite(buf, 1, 2 * (size_t)n, f);
  free(buf);
  header(h, fmt, srate, (uint32_t)(size - hl + 2 * (long)n));
  fseek(f, 0, SEEK_SET);
  fwrite(h, 1, hl, f);
  return fclose(f) == 0;
}

static int truncate_file(const char *path) {
  FILE *f = path ? fopen(path, "wb") : NULL;
  return f && fclose(f) == 0;
}

static int riff_save(const char *path, CPRC_abuf *a) {
  return truncate_file(path) && audio_append(path, FMT_RIFF, a->srate, a->wav, a->wav_sz);
}

/* Hands a buffer that a channel has just spoken to its output file and its callbacks. */
static void deliver(JNIEnv *env, channel *c) {
  CPRC_abuf *a = c->abuf;
  if (c->file) audio_append(c->file, c->fmt, a->srate, a->wav + a->wav_mk, a->wav_sz - a->wav_mk);
  if (c->fncb) c->fncb(a, c->userdata);
  if (c->listener) {
    jclass k = (*env)->GetObjectClass(env, c->listener);
    jmethodID m = (*env)->GetMethodID(env, k, "CallbackPrivate", "(J)V");
    if (m) (*env)->CallVoidMethod(env, c->listener, m, H(a));
  }
}

/* Speaks text onto the end of the channel's buffer and hands the new part on. */
static CPRC_abuf *say(JNIEnv *env, channel *c, const char *text) {
  synth(c->abuf, c, text);
  free(c->last_spurt);
  c->last_spurt = strdup(text ? text : "");
  deliver(env, c);
  return c->abuf;
}

static CPRC_abuf *speak(JNIEnv *env, channel *c, const char *text) {
  if (!c) return NULL;
  if (!c->abuf) c->abuf = calloc(1, sizeof *c->abuf);
  trans_truncate(c->abuf, 0);
  c->abuf->wav_sz = c->abuf->wav_mk = 0;
  c->abuf->srate = voice_srate(c->voice);
  return say(env, c, text);
}

/* Cuts the channel's last buffer at sec (at the end of that word unless the boundary is a
   phone), then speaks text after the cut. */
static CPRC_abuf *interrupt(JNIEnv *env, channel *c, const char *text, float sec, int boundary) {
  if (!c) return NULL;
  if (!c->abuf) return speak(env, c, text);
  CPRC_abuf *a = c->abuf;
  int cut = sec <= 0 ? 0 : sec * a->srate < a->wav_sz ? (int)(sec * a->srate) : a->wav_sz;
  int keep = 0;
  for (int i = 0; i < a->trans_sz; i++) {
    int from = (int)(a->trans[i].start * a->srate + 0.5f), to = (int)(a->trans[i].end * a->srate + 0.5f);
    if (from >= cut) break;
    if (to > cut && boundary != BOUNDARY_PHONE) cut = to;
    if (to > cut) a->trans[i].end = (float)cut / a->srate;
    keep = i + 1;
  }
  trans_truncate(a, keep);
  a->wav_sz = a->wav_mk = cut;
  return say(env, c, text);
}

static void channel_free(JNIEnv *env, channel *c) {
  if (!c) return;
  if (c->listener) (*env)->DeleteGlobalRef(env, c->listener);
  abuf_free(c->abuf);
  free(c->file);
  free(c->last_spurt);
  free(c);
}

static int open_channel(engine *e, voice *v) {
  for (int i = 0; v && i < MAX_CHANNELS; i++) {
    if (!e->chans[i]) {
      e->chans[i] = calloc(1, sizeof(channel));
      e->chans[i]->voice = v;
      return i + 1;
    }
  }
  return 0;
}

static int close_channel(JNIEnv *env, engine *e, int ch) {
  channel *c = chan(e, ch);
  if (!c) return 0;
  channel_free(env, c);
  e->chans[ch - 1] = NULL;
  if (e->speak_chan == ch) e->speak_chan = 0;
  return 1;
}

static int set_file(channel *c, const char *path, int fmt, int ok) {
  if (!c || !ok) return 0;
  free(c->file);
  c->file = strdup(path);
  c->fmt = fmt;
  return 1;
}

/* ---- engine ---- */

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1new)(JE) {
  return H(calloc(1, sizeof(engine)));
}

JNIEXPORT void JNICALL F(CPRCEN_1engine_1delete)(JE, jlong h) {
  engine *e = P(engine, h);
  if (!e) return;
  for (int i = 0; i < MAX_CHANNELS; i++) channel_free(env, e->chans[i]);
  for (int i = 0; i < e->nvoices; i++) voice_free(e->voices[i]);
  free(e);
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1load)(JE, jstring voicex, jstring audiox) {
  char *path = jstr(env, voicex);
  engine *e = calloc(1, sizeof *e);
  if (!engine_add_voice(e, path)) {
    free(e);
    e = NULL;
  }
  free(path);
  return H(e);
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1load_1config)(JE, jstring licensex, jstring audiox, jstring configx) {
  return 0; /* needs a licence: refused */
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1voice)(JE, jlong h, jstring dir, jstring params, jstring voicef, jint type) {
  char *d = jstr(env, dir), *f = jstr(env, voicef);
  char *path = f;
  if (f && d && *d && *f != '/') {
    path = malloc(strlen(d) + strlen(f) + 2);
    sprintf(path, "%s/%s", d, f);
  }
  int ok = engine_add_voice(P(engine, h), path);
  if (path != f) free(path);
  free(d);
  free(f);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1voice_1licensestr)(JE, jlong h, jstring dir, jstring params, jstring voicef, jstring license, jint type) {
  return 0; /* needs a licence: refused */
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1unload_1voice)(JE, jlong h, jint i) {
  engine *e = P(engine, h);
  if (!e || i < 0 || i >= e->nvoices) return 0;
  for (int c = 0; c < MAX_CHANNELS; c++)
    if (e->chans[c] && e->chans[c]->voice == e->voices[i]) close_channel(env, e, c + 1);
  voice_free(e->voices[i]);
  memmove(e->voices + i, e->voices + i + 1, (e->nvoices - i - 1) * sizeof *e->voices);
  e->nvoices--;
  return 1;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1get_1voice_1count)(JE, jlong h) {
  return P(engine, h) ? P(engine, h)->nvoices : 0;
}

JNIEXPORT jstring JNICALL F(CPRCEN_1engine_1get_1voice_1info)(JE, jlong h, jint i, jstring key) {
  engine *e = P(engine, h);
  char *k = jstr(env, key);
  jstring r = e && i >= 0 && i < e->nvoices ? str_out(env, voice_get(e->voices[i], k)) : NULL;
  free(k);
  return r;
}

JNIEXPORT jstring JNICALL F(CPRCEN_1engine_1get_1voice_1file_1info)(JE, jstring file, jstring key) {
  char *f = jstr(env, file), *k = jstr(env, key);
  voice *v = voice_read(f);
  jstring r = str_out(env, voice_get(v, k));
  voice_free(v);
  free(f);
  free(k);
  return r;
}

/* The two user files apply to voice i: they must be readable. */
static int user_file(JNIEnv *env, jlong h, jint i, jstring path) {
  char *p = jstr(env, path);
  int ok = P(engine, h) && i >= 0 && i < P(engine, h)->nvoices && readable(p);
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1user_1lexicon)(JE, jlong h, jint i, jstring path) {
  return user_file(env, h, i, path);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1user_1abbreviations)(JE, jlong h, jint i, jstring path) {
  return user_file(env, h, i, path);
}

/* The channel files apply to an open channel: they must be readable. */
static int channel_file(JNIEnv *env, jlong h, jint ch, jstring path) {
  char *p = jstr(env, path);
  int ok = chan(P(engine, h), ch) && readable(p);
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1channel_1lexicon)(JE, jlong h, jint ch, jstring path, jstring arg) {
  return channel_file(env, h, ch, path);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1channel_1pls)(JE, jlong h, jint ch, jstring path, jstring arg) {
  return channel_file(env, h, ch, path);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1channel_1abbreviation)(JE, jlong h, jint ch, jstring path, jstring arg) {
  return channel_file(env, h, ch, path);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1load_1channel_1pbreak)(JE, jlong h, jint ch, jstring path) {
  return channel_file(env, h, ch, path);
}

/* ---- channels ---- */

/* Opens a channel on the first loaded voice whose NAME is voiceName (any voice when empty). */
JNIEXPORT jint JNICALL F(CPRCEN_1engine_1open_1channel)(JE, jlong h, jstring voiceName, jstring dirName, jstring voicefile, jstring args) {
  engine *e = P(engine, h);
  char *name = jstr(env, voiceName);
  voice *v = NULL;
  for (int i = 0; e && !v && i < e->nvoices; i++) {
    const char *n = voice_get(e->voices[i], "NAME");
    if (!name || !*name || (n && strcmp(n, name) == 0)) v = e->voices[i];
  }
  free(name);
  return v ? open_channel(e, v) : 0;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1open_1default_1channel)(JE, jlong h) {
  engine *e = P(engine, h);
  return e && e->nvoices ? open_channel(e, e->voices[0]) : 0;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1reset)(JE, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  if (!c) return 0;
  if (c->abuf) {
    trans_truncate(c->abuf, 0);
    c->abuf->wav_sz = c->abuf->wav_mk = c->abuf->wav_done = 0;
  }
  free(c->last_spurt);
  c->last_spurt = NULL;
  return 1;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1close)(JE, jlong h, jint ch) {
  return close_channel(env, P(engine, h), ch);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1set_1callback)(JE, jlong h, jint ch, jlong data, jlong fncb) {
  channel *c = chan(P(engine, h), ch);
  if (!c) return 0;
  c->userdata = P(void, data);
  c->fncb = (abuf_callback)(intptr_t)fncb;
  return 1;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1clear_1callback)(JE, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  if (!c) return 0;
  c->userdata = NULL;
  c->fncb = NULL;
  return 1;
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1get_1channel_1userdata)(JE, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  return c ? H(c->userdata) : 0;
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1channel_1speak)(JE, jlong h, jint ch, jstring text, jint spurt, jint paralang) {
  char *t = jstr(env, text);
  CPRC_abuf *a = speak(env, chan(P(engine, h), ch), t);
  free(t);
  return H(a);
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1channel_1interrupt)(JE, jlong h, jint ch, jstring text, jint spurt, jfloat sec, jint boundary, jint type) {
  char *t = jstr(env, text);
  CPRC_abuf *a = interrupt(env, chan(P(engine, h), ch), t, sec, boundary);
  free(t);
  return H(a);
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1channel_1interrupt_1legacy)(JE, jlong h, jint ch, jstring text, jint spurt, jfloat sec, jint boundary, jint type, jint paralang) {
  char *t = jstr(env, text);
  CPRC_abuf *a = interrupt(env, chan(P(engine, h), ch), t, sec, boundary);
  free(t);
  return H(a);
}

JNIEXPORT jstring JNICALL F(CPRCEN_1channel_1get_1voice_1info)(JE, jlong h, jint ch, jstring key) {
  channel *c = chan(P(engine, h), ch);
  char *k = jstr(env, key);
  jstring r = c ? str_out(env, voice_get(c->voice, k)) : NULL;
  free(k);
  return r;
}

JNIEXPORT jstring JNICALL F(CPRCEN_1engine_1chan_1get_1last_1spurt)(JE, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  return c ? str_out(env, c->last_spurt) : NULL;
}

/* to_file starts the file anew, append_to_file needs it to exist, force_append creates it. */
JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1to_1file)(JE, jlong h, jint ch, jstring path, jint fmt) {
  char *p = jstr(env, path);
  channel *c = chan(P(engine, h), ch);
  int ok = set_file(c, p, fmt, c && truncate_file(p));
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1append_1to_1file)(JE, jlong h, jint ch, jstring path, jint fmt) {
  char *p = jstr(env, path);
  int ok = set_file(chan(P(engine, h), ch), p, fmt, readable(p));
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1force_1append_1to_1file)(JE, jlong h, jint ch, jstring path, jint fmt) {
  char *p = jstr(env, path);
  FILE *f = p ? fopen(p, "ab") : NULL;
  int ok = set_file(chan(P(engine, h), ch), p, fmt, f && fclose(f) == 0);
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1channel_1no_1file)(JE, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  if (!c) return 0;
  free(c->file);
  c->file = NULL;
  return 1;
}

static int synth_type(engine *e, int ch, const char *type) {
  channel *c = chan(e, ch);
  const char *t = c ? voice_get(c->voice, "SYNTH_TYPE") : NULL;
  return t && strcasecmp(t, type) == 0;
}

JNIEXPORT jint JNICALL F(CPRCEN_1channel_1synth_1type_1hts)(JE, jlong h, jint ch) {
  return synth_type(P(engine, h), ch, "hts");
}

JNIEXPORT jint JNICALL F(CPRCEN_1channel_1synth_1type_1usel)(JE, jlong h, jint ch) {
  return synth_type(P(engine, h), ch, "usel");
}

/* Bounds, in milliseconds, for the length of each phone the channel speaks. */
JNIEXPORT jint JNICALL F(CPRCEN_1channel_1set_1phone_1min_1max)(JE, jlong h, jint ch, jint mn, jint mx) {
  channel *c = chan(P(engine, h), ch);
  if (!c || mn < 0 || mx < mn) return 0;
  c->phone_min = mn;
  c->phone_max = mx;
  return 1;
}

/* ---- one-call speaking on the engine's own channel ---- */

static CPRC_abuf *engine_speak(JNIEnv *env, engine *e, jstring text) {
  if (!e) return NULL;
  if (!chan(e, e->speak_chan)) e->speak_chan = e->nvoices ? open_channel(e, e->voices[0]) : 0;
  char *t = jstr(env, text);
  CPRC_abuf *a = speak(env, chan(e, e->speak_chan), t);
  free(t);
  return a;
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1speak)(JE, jlong h, jstring text) {
  engine *e = P(engine, h);
  CPRC_abuf *a = engine_speak(env, e, text);
  if (!a) return 0;
  e->wav.wavdata = a->wav;
  e->wav.size = a->wav_sz;
  e->wav.sample_rate = a->srate;
  return H(&e->wav);
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1speak_1to_1file)(JE, jlong h, jstring text, jstring filename) {
  CPRC_abuf *a = engine_speak(env, P(engine, h), text);
  char *p = jstr(env, filename);
  int ok = a && riff_save(p, a);
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRCEN_1engine_1clear)(JE, jlong h) {
  engine *e = P(engine, h);
  if (!e) return 0;
  close_channel(env, e, e->speak_chan);
  memset(&e->wav, 0, sizeof e->wav);
  return 1;
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1cptr)(JE, jlong h) {
  return h;
}

JNIEXPORT jlong JNICALL F(CPRCEN_1engine_1cptr2abuf)(JE, jlong p) {
  return p;
}

JNIEXPORT jint JNICALL F(CPRCEN_1major_1version)(JE) {
  return 1;
}

JNIEXPORT jint JNICALL F(CPRCEN_1minor_1version)(JE) {
  return 0;
}

JNIEXPORT jint JNICALL F(CPRCEN_1revision_1number)(JE) {
  return 0;
}

/* ---- audio buffers ---- */

GETTER(CPRC_1abuf_1wav_1sz, jint, CPRC_abuf, wav_sz)
GETTER(CPRC_1abuf_1wav_1mk, jint, CPRC_abuf, wav_mk)
GETTER(CPRC_1abuf_1wav_1done, jint, CPRC_abuf, wav_done)
GETTER(CPRC_1abuf_1wav_1srate, jint, CPRC_abuf, srate)
GETTER(CPRC_1abuf_1trans_1sz, jint, CPRC_abuf, trans_sz)

JNIEXPORT jshort JNICALL F(CPRC_1abuf_1wav)(JE, jlong a, jint j) {
  return j >= 0 && j < P(CPRC_abuf, a)->wav_sz ? P(CPRC_abuf, a)->wav[j] : 0;
}

JNIEXPORT jlong JNICALL F(CPRC_1abuf_1wav_1data)(JE, jlong a) {
  return H(P(CPRC_abuf, a)->wav);
}

/* Copies the samples as 16-bit little-endian bytes, at most sz of them; returns the count. */
JNIEXPORT jint JNICALL F(CPRC_1abuf_1to_1bytearray)(JE, jlong h, jbyteArray bytes, jint sz) {
  CPRC_abuf *a = P(CPRC_abuf, h);
  int n = 2 * a->wav_sz;
  if (n > sz) n = sz;
  if (n > (*env)->GetArrayLength(env, bytes)) n = (*env)->GetArrayLength(env, bytes);
  if (n <= 0) return 0;
  unsigned char *buf = malloc(2 * (size_t)a->wav_sz);
  put_samples(buf, a->wav, a->wav_sz, FMT_RAW);
  (*env)->SetByteArrayRegion(env, bytes, 0, n, (jbyte *)buf);
  free(buf);
  return n;
}

JNIEXPORT jlong JNICALL F(CPRC_1abuf_1get_1trans)(JE, jlong a, jint i) {
  return i >= 0 && i < P(CPRC_abuf, a)->trans_sz ? H(&P(CPRC_abuf, a)->trans[i]) : 0;
}

JNIEXPORT jlong JNICALL F(CPRC_1abuf_1copy)(JE, jlong a) {
  return a ? H(abuf_copy(P(CPRC_abuf, a))) : 0;
}

JNIEXPORT void JNICALL F(CPRC_1abuf_1delete)(JE, jlong a) {
  abuf_free(P(CPRC_abuf, a));
}

/* Appends b's audio and words, shifted in time, to a and returns a (a copy of b if a is 0). */
JNIEXPORT jlong JNICALL F(CPRC_1abuf_1append)(JE, jlong ha, jlong hb) {
  CPRC_abuf *a = P(CPRC_abuf, ha), *b = P(CPRC_abuf, hb);
  if (!a) return b ? H(abuf_copy(b)) : 0;
  if (!b) return ha;
  int offset = a->wav_sz;
  a->wav_mk = offset;
  abuf_add_samples(a, b->wav, b->wav_sz);
  for (int i = 0; i < b->trans_sz; i++) trans_push(a, b->trans[i], (float)offset / a->srate);
  a->wav_done = a->wav_sz;
  return ha;
}

JNIEXPORT jint JNICALL F(CPRC_1riff_1save)(JE, jlong h, jstring fn) {
  CPRC_abuf *a = P(CPRC_abuf, h);
  char *p = jstr(env, fn);
  int ok = riff_save(p, a);
  free(p);
  return ok;
}

JNIEXPORT jint JNICALL F(CPRC_1riff_1append)(JE, jlong h, jstring fn) {
  CPRC_abuf *a = P(CPRC_abuf, h);
  char *p = jstr(env, fn);
  int ok = audio_append(p, FMT_RIFF, a->srate, a->wav, a->wav_sz);
  free(p);
  return ok;
}

/* Writes the transcription as text: start and end in seconds, type and name, one entry a line. */
JNIEXPORT jint JNICALL F(CPRC_1riff_1save_1trans)(JE, jlong h, jstring fn) {
  CPRC_abuf *a = P(CPRC_abuf, h);
  char *p = jstr(env, fn);
  FILE *f = p ? fopen(p, "w") : NULL;
  free(p);
  if (!f) return 0;
  static const char *types[] = {"phone", "word", "mark", "error"};
  for (int i = 0; i < a->trans_sz; i++) {
    CPRC_abuf_trans *t = &a->trans[i];
    fprintf(f, "%.3f %.3f %s %s\n", t->start, t->end, t->type >= 0 && t->type < 4 ? types[t->type] : "?", t->name ? t->name : "");
  }
  return fclose(f) == 0;
}

/* The buffer as the bytes of a WAVE file. */
JNIEXPORT jlong JNICALL F(CPRC_1riff_1buffer)(JE, jlong h) {
  CPRC_abuf *a = P(CPRC_abuf, h);
  CPTP_fixedbuf *fb = calloc(1, sizeof *fb);
  fb->_size = 44 + 2 * a->wav_sz;
  fb->_buffer = malloc(fb->_size);
  header(fb->_buffer, FMT_RIFF, a->srate, 2 * a->wav_sz);
  put_samples(fb->_buffer + 44, a->wav, a->wav_sz, FMT_RIFF);
  return H(fb);
}

JNIEXPORT void JNICALL F(CPTP_1fixedbuf_1delete)(JE, jlong h) {
  if (h) free(P(CPTP_fixedbuf, h)->_buffer);
  free(P(CPTP_fixedbuf, h));
}

/* ---- transcription entries ---- */

#define TRANS(h) P(CPRC_abuf_trans, h)

JNIEXPORT jstring JNICALL F(CPRC_1abuf_1trans_1name)(JE, jlong t) {
  return str_out(env, TRANS(t)->name);
}

GETTER(CPRC_1abuf_1trans_1type, jint, CPRC_abuf_trans, type)
GETTER(CPRC_1abuf_1trans_1start, jfloat, CPRC_abuf_trans, start)
GETTER(CPRC_1abuf_1trans_1end, jfloat, CPRC_abuf_trans, end)
GETTER(CPRC_1abuf_1trans_1phone_1stress, jint, CPRC_abuf_trans, stress)
GETTER(CPRC_1abuf_1trans_1sapi_1viseme, jint, CPRC_abuf_trans, sapi_viseme)
GETTER(CPRC_1abuf_1trans_1disney_1viseme, jint, CPRC_abuf_trans, disney_viseme)
GETTER(CPRC_1abuf_1trans_1sapi_1phoneid, jint, CPRC_abuf_trans, sapi_phoneid)
GETTER(CPRC_1abuf_1trans_1mac_1phoneid, jint, CPRC_abuf_trans, mac_phoneid)

/* ---- struct proxies: CPRC_abuf_trans, CPRCEN_wav, CPTP_fixedbuf ---- */

#define FIELD(jname, jtype, type, field)                                              \
  JNIEXPORT void JNICALL F(jname##_1set)(JE, jlong h, jtype v) { P(type, h)->field = v; } \
  GETTER(jname##_1get, jtype, type, field)
#define POINTER(jname, type, field, ftype)                                                        \
  JNIEXPORT void JNICALL F(jname##_1set)(JE, jlong h, jlong v) { P(type, h)->field = P(ftype, v); } \
  JNIEXPORT jlong JNICALL F(jname##_1get)(JE, jlong h) { return H(P(type, h)->field); }
#define STRING(jname, type, field)                                      \
  JNIEXPORT void JNICALL F(jname##_1set)(JE, jlong h, jstring v) {      \
    free(P(type, h)->field);                                            \
    P(type, h)->field = jstr(env, v);                                   \
  }                                                                     \
  JNIEXPORT jstring JNICALL F(jname##_1get)(JE, jlong h) { return str_out(env, P(type, h)->field); }

JNIEXPORT jlong JNICALL F(new_1CPRC_1abuf_1trans)(JE) {
  return H(calloc(1, sizeof(CPRC_abuf_trans)));
}

JNIEXPORT void JNICALL F(delete_1CPRC_1abuf_1trans)(JE, jlong h) {
  if (h) {
    free(TRANS(h)->name);
    free(TRANS(h)->phone);
  }
  free(TRANS(h));
}

STRING(CPRC_1abuf_1trans_1name, CPRC_abuf_trans, name)
FIELD(CPRC_1abuf_1trans_1type, jint, CPRC_abuf_trans, type)
FIELD(CPRC_1abuf_1trans_1start, jfloat, CPRC_abuf_trans, start)
FIELD(CPRC_1abuf_1trans_1end, jfloat, CPRC_abuf_trans, end)
POINTER(CPRC_1abuf_1trans_1dsp, CPRC_abuf_trans, dsp, void)
STRING(CPRC_1abuf_1trans_1phone, CPRC_abuf_trans, phone)
FIELD(CPRC_1abuf_1trans_1stress, jchar, CPRC_abuf_trans, stress)
FIELD(CPRC_1abuf_1trans_1sapi_1viseme, jint, CPRC_abuf_trans, sapi_viseme)
FIELD(CPRC_1abuf_1trans_1disney_1viseme, jint, CPRC_abuf_trans, disney_viseme)
FIELD(CPRC_1abuf_1trans_1sapi_1phoneid, jint, CPRC_abuf_trans, sapi_phoneid)
FIELD(CPRC_1abuf_1trans_1mac_1phoneid, jint, CPRC_abuf_trans, mac_phoneid)
FIELD(CPRC_1abuf_1trans_1sylval, jint, CPRC_abuf_trans, sylval)

JNIEXPORT jlong JNICALL F(new_1CPRCEN_1wav)(JE) {
  return H(calloc(1, sizeof(CPRCEN_wav)));
}

JNIEXPORT void JNICALL F(delete_1CPRCEN_1wav)(JE, jlong h) {
  free(P(CPRCEN_wav, h));
}

POINTER(CPRCEN_1wav_1wavdata, CPRCEN_wav, wavdata, short)
FIELD(CPRCEN_1wav_1size, jint, CPRCEN_wav, size)
FIELD(CPRCEN_1wav_1sample_1rate, jint, CPRCEN_wav, sample_rate)

JNIEXPORT jlong JNICALL F(new_1CPTP_1fixedbuf)(JE) {
  return H(calloc(1, sizeof(CPTP_fixedbuf)));
}

JNIEXPORT void JNICALL F(delete_1CPTP_1fixedbuf)(JE, jlong h) {
  free(P(CPTP_fixedbuf, h));
}

FIELD(CPTP_1fixedbuf_1_1size, jint, CPTP_fixedbuf, _size)
POINTER(CPTP_1fixedbuf_1_1buffer, CPTP_fixedbuf, _buffer, unsigned char)

/* ---- TtsEngineCallback ---- */

#define CB(name) Java_com_rensavio_cerevoice_1eng_TtsEngineCallback_##name

/* Registers the Java object: its CallbackPrivate(long) gets each buffer the channel speaks. */
JNIEXPORT void JNICALL CB(setcallback)(JNIEnv *env, jobject self, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  if (!c) return;
  if (c->listener) (*env)->DeleteGlobalRef(env, c->listener);
  c->listener = (*env)->NewGlobalRef(env, self);
}

JNIEXPORT void JNICALL CB(clearcallback)(JNIEnv *env, jobject self, jlong h, jint ch) {
  channel *c = chan(P(engine, h), ch);
  if (!c || !c->listener) return;
  (*env)->DeleteGlobalRef(env, c->listener);
  c->listener = NULL;
}
