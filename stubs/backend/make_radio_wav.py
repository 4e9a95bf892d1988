#!/usr/bin/env python3
"""Writes stubs/backend/data/radio.wav, the stream the backend stand-in serves for its radios and
audios: a quarter second of a 440 Hz tone, 8 kHz mono 16-bit PCM (about 4 KB)."""
import math, os, struct

rate, seconds = 8000, 0.25
samples = b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * 440 * i / rate))) for i in range(int(rate * seconds)))
header = b"RIFF" + struct.pack("<I", 36 + len(samples)) + b"WAVE"
header += b"fmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, rate * 2, 2, 16)
header += b"data" + struct.pack("<I", len(samples))
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "radio.wav"), "wb") as out:
    out.write(header + samples)
