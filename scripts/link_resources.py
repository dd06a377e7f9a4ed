#!/usr/bin/env python3
"""Links the app's resources with the unpacked AARs' through Debian's aapt (v1) and puts the AARs' classes
where javac and surefire see them. Run by Maven (exec-maven-plugin) in generate-sources."""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(BASE, "target")
AAR = os.path.join(TARGET, "aar") if glob.glob(os.path.join(TARGET, "aar", "*.aar")) else os.path.join(BASE, "target", "aar")
RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes that the code imports besides the manifest package's
CODE_PACKAGES = ["com.xyz.dom", "com.orange.apple", "com.shoveller.wxclean", "com.android.cts.best.yxql",
                 "com.milavia.ad.sdk.channel.mm", "com.lib.puller", "com.qq.e"]


def unpack_classes(aar):
    jars = [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar"))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if not name.startswith("META-INF/") or name.startswith("META-INF/services/") or name.endswith(".kotlin_module"):
                        z.extract(name, CLASSES)


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\b[^>]*/>|<macro\b.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)

    def dedupe(match):
        seen = set()

        def keep(attr):
            name = attr.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r"<attr (?:format=\"[^\"]*\" )?name=\"([^\"]+)\"[^>]*/>", keep, match.group(0))
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)


def copy_res(aar, dest):
    for path in glob.glob(os.path.join(aar, "res", "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        out = os.path.join(dest, folder, os.path.basename(path))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if path.endswith(".xml") and (folder.startswith("values") or folder.startswith("layout")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)
        else:
            shutil.copyfile(path, out)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    shutil.rmtree(RES, ignore_errors=True)
    packages = list(CODE_PACKAGES)
    res_dirs = [os.path.join(BASE, "src/main/res")]
    for archive in sorted(glob.glob(os.path.join(AAR, "*.aar"))):
        aar = os.path.join(TARGET, "aar", os.path.basename(archive)[:-len(".aar")])
        if not os.path.isdir(aar):
            with zipfile.ZipFile(archive) as z:
                z.extractall(aar)
        unpack_classes(aar)
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.isdir(os.path.join(aar, "res")) and os.path.exists(manifest):
            with open(manifest, encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
            dest = os.path.join(RES, os.path.basename(aar))
            copy_res(aar, dest)
            if os.path.isdir(dest):
                res_dirs.append(dest)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.app.booster\n"
                % (apk, MANIFEST))


if __name__ == "__main__":
    main()
