"""Unpacks each AAR in target/aar-files into target/aar/<name>: classes.jar, res/, assets/ and
AndroidManifest.xml. Values that Debian's aapt (v1) can't read are written in its forms:
<id name="x"/> as <item type="id" name="x"/>, a framework attribute without a format of its own, and an attribute listed twice in one
declare-styleable only once."""
import glob, os, re, shutil, zipfile

target = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "target")


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)

    def dedupe(styleable):
        seen = set()

        def keep(attr):
            name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', keep, styleable.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


for file in glob.glob(os.path.join(target, "aar-files", "*.aar")):
    out = os.path.join(target, "aar", os.path.basename(file)[:-4])
    jar = os.path.join(out, "classes.jar")
    if os.path.exists(jar) and os.path.getmtime(jar) >= os.path.getmtime(file):
        continue
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(file) as aar:
        for entry in aar.namelist():
            if entry in ("classes.jar", "AndroidManifest.xml") or entry.startswith(("res/", "assets/")):
                aar.extract(entry, out)
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        with open(values, encoding="utf-8") as f:
            text = f.read()
        fixed = fix_values(text)
        if fixed != text:
            with open(values, "w", encoding="utf-8") as f:
                f.write(fixed)
    if not os.path.exists(jar):
        with zipfile.ZipFile(jar, "w"):
            pass
