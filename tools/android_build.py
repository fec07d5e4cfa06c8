#!/usr/bin/env python3
"""Android steps Maven has no plug-in for: puts each AAR's classes on the class paths,
packs the resources with Debian's aapt and writes the R classes.
Usage: python3 tools/android_build.py <target dir> <project dir>"""
import os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.abspath(sys.argv[2])
work = os.path.join(target, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the app's code names but that no AAR brings: they get every symbol.
EXTRA_PACKAGES = ["com.garvevia.base"]


def read_paths(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    with zipfile.ZipFile(aar) as z:
        if not os.path.isdir(out):
            z.extractall(out)
            fix_res(os.path.join(out, "res"))
    libs = os.path.join(out, "libs")
    jars = [os.path.join(out, "classes.jar")]
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                for member in j.namelist():
                    if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                        j.extract(member, classes_dir)
    return out


def fix_res(res):
    """Text fixes for what aapt v1 refuses in newer AAR resources."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(res, folder, f)
            text = open(p, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def package_of(aar_dir):
    manifest = open(os.path.join(aar_dir, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def write_r(package, symbols, names, out_dir):
    by_type = {}
    for (kind, rtype, name), value in symbols.items():
        if names is None or (rtype, name) in names:
            by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for kind, name, value in sorted(by_type[rtype], key=lambda s: s[1]):
            java = "int[]" if kind == "int[]" else "int"
            lines.append("        public static final %s %s = %s;" % (java, name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(out_dir, *package.split("."))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_aars = read_paths("aars-main.txt")
    aar_dirs = [unpack(a, classes) for a in main_aars]
    for a in read_paths("aars-test.txt"):
        if a not in main_aars:
            unpack(a, test_classes)

    r_src = os.path.join(target, "generated-sources", "r")
    r_txt = os.path.join(target, "r")
    os.makedirs(r_src, exist_ok=True)
    os.makedirs(r_txt, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", os.path.join(root, "src/main/assets"), "-I", FRAMEWORK, "-J", r_src,
            "--output-text-symbols", r_txt, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)

    symbols = {}
    for line in open(os.path.join(r_txt, "R.txt"), encoding="utf-8"):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(kind, rtype, name)] = value
    for d in aar_dirs:
        lib_r = os.path.join(d, "R.txt")
        if os.path.exists(lib_r) and os.path.getsize(lib_r):
            names = {tuple(l.split(" ")[1:3]) for l in open(lib_r, encoding="utf-8") if l.strip()}
            write_r(package_of(d), symbols, names, r_src)
    for package in EXTRA_PACKAGES:
        write_r(package, symbols, None, r_src)


main()
